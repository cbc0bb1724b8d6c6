// Stand-in for a shrunk helper class the shrinker merged here; k is a null check.
package android.support.v4.media;

public final class b_2 {
	public static void k(Object value) {
		if (value == null) throw new NullPointerException();
	}
}
