// Stand-in for PickerView (com.bigkoo.pickerview): only the divider type the builder takes.
package com.bigkoo.pickerview.lib;

public class WheelView {
    public enum DividerType { FILL, WRAP }
}
