// Stand-in for the shrunk AutoSizeableTextView interface.
package j0;

public interface b_2 {
	void setAutoSizeTextTypeWithDefaults(int type);

	void setAutoSizeTextTypeUniformWithConfiguration(int min, int max, int step, int unit);
}
