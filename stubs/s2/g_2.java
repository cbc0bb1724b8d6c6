// Stand-in for the shrunk listener type of Chip.l (a Chip's group hook).
package s2;

public interface g_2 {
}
