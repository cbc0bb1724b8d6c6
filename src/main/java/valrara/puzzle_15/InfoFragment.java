package valrara.puzzle_15;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.w_2;

import java.util.Locale;

public class InfoFragment extends w_2 {
	public static final int defaultValue = 0;
	public final String russianInfo = "<br><br><h3>Пятнашки </h3> <br>  Автор - Иван И. Иванов, Москва.<br> © 2021 год"
		+ "<br>"
		+ "В  программе использованы иконки с сайтов:<br>";
	public final String englishInfo = "<br><br><h3>15 Puzzle </h3> <br>  Developed by Ivan I. Ivanov, Moscow. © 2021 "
		+ "<br>"
		+ "Icons by:<br>";

	public InfoFragment() {
	}

	@Override
	public final void u(Bundle savedInstanceState) {
		super.u(savedInstanceState);
	}

	@Override
	public final View v(
		LayoutInflater inflater, ViewGroup container) {
		// With attachToRoot false the view is not added to container here; it is returned for the
		// caller to attach.
		View view = inflater.inflate(R.layout.fragment_info_and_rules, container, false);
		TextView rulesInfo = view.findViewById(R.id.rules_info);
		TextView copyrightInfo = view.findViewById(R.id.copyright_info);
		TextView copyrightText = view.findViewById(R.id.copyright_info_text);
		LinearLayout infoLinksLayout = view.findViewById(R.id.info_links_layout);
		LinearLayout rulesLayout = view.findViewById(R.id.rules_text_layout);
		LinearLayout copyrightsLayout = view.findViewById(R.id.copyrights_layout);
		ImageView rulesImage = view.findViewById(R.id.image_in_rules);
		// Reading TileImages.resources runs TileImages' static initializer on first use, which
		// decodes every tile bitmap before the playfield image is decoded.
		rulesImage.setBackground(TileImages.createRoundedDrawable(BitmapFactory.decodeResource(TileImages.resources, R.drawable.playfield), Dimens.margin));
		// Both listeners hide the same links layout, so after either tap only the chosen section
		// is visible.
		rulesInfo.setOnClickListener(new LayoutSwitchListener(infoLinksLayout, rulesLayout, 0));
		copyrightInfo.setOnClickListener(new LayoutSwitchListener(infoLinksLayout, copyrightsLayout, 1));

		// Only a language code equal to "ru", ignoring case, picks the Russian text; every other
		// locale gets the English one.
		copyrightText.setText(
			Html.fromHtml((Locale.getDefault().getLanguage().equalsIgnoreCase("ru") ? russianInfo : englishInfo) +
				"<br>\n <a href=\"https://www.flaticon.com/ru/authors/pixel-perfect\" title=\"Pixel perfect\">Pixel perfect</a>, " +
				"<br> <a href=\"https://www.flaticon.com/authors/dinosoftlabs\" title=\"DinosoftLabs\">DinosoftLabs</a>," +
				"<br><a href=\"https://www.flaticon.com/authors/those-icons\" title=\"Those Icons\">Those Icons</a>, " +
				"<br> <a href=\"https://www.flaticon.com/\" title=\"Flaticon\">www.flaticon.com</a> <br>"));
		// Without this movement method the anchors would render as styled text but tapping them
		// would open nothing.
		copyrightText.setMovementMethod(LinkMovementMethod.getInstance());
		return view;
	}
}
