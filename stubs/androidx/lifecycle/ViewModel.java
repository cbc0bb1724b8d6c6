// Stand-in for the shrunk lifecycle library's ViewModel; b() is onCleared.
package androidx.lifecycle;

public class ViewModel {
	public void b() {
	}
}
