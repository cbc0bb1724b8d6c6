// Stand-in for the shrunk Kotlin Pair.
package tuple;

public final class ValuePair {
	public final Object a;
	public final Object b;

	public ValuePair(Object a, Object b) {
		this.a = a;
		this.b = b;
	}
}
