// Stand-in for the shrunk SparseArrayCompat: int keys and their values in parallel arrays.
package maps;

public final class IndexedMap {
	public int size;
	public int[] keys = new int[0];
	public Object[] values = new Object[0];
}
