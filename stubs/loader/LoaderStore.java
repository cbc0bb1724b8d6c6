// Stand-in for the shrunk loader library's LoaderViewModel: the loaders an activity keeps (none here).
package loader;

import androidx.lifecycle.ViewModel;

import java.util.function.Function;

import maps.IndexedMap;

public final class LoaderStore extends ViewModel {
	public static final Function<Class, ViewModel> FACTORY = type -> new LoaderStore();
	public final IndexedMap loaders = new IndexedMap();
}
