// Stand-in for the shrunk lifecycle library's Observer.
package androidx.lifecycle;

public interface a0_2 {
	void b(Object value);
}
