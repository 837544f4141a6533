/* Integer option item within a fixed range, edited by a slider. */
package app.editor;

public class RangeOptionItem extends IntegerOptionItem {
    public RangeOptionItem(String name, String label, int value, int min, int max) {
        super(name, label, value, Integer.valueOf(min), Integer.valueOf(max));
    }
}
