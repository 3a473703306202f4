/*
 * Provides one Comparator whose kind, fixed at construction, picks among nine orderings, so a
 * single type can sort raw byte arrays or several item types. Each branch casts both arguments to
 * the type it expects, so a mismatched object throws ClassCastException. Two branches delegate to
 * ItemOrders functions and unwrap their Number result, while the rest compare fields of the items
 * directly.
 */
package app.ui.task;

import app.launcher.ItemOrders;
import app.launcher.LabeledItem;
import app.launcher.NamedItem;
import app.launcher.ScoredItem;
import app.launcher.SortKeyedItem;
import app.launcher.ValueItem;

import support.ComparisonUtils;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    /**
     * Kinds 8 and above, and negative kinds, use the ValueItem ordering in the default branch.
     */
    public final int kind;

    /*
     * 0 - byte arrays, shorter first
     * 1 - ScoredItem
     * 2 - ItemOrders.defaultOrder
     * 3 - LabeledItem
     * 4 - ItemOrders.alternateOrder
     * 5 - NamedItem
     * 6 - SortKeyedItem by sort key
     * 7 - SortKeyedItem by key, then by priority descending
     * default - ValueItem
     */
    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object item1, Object item2) {
        switch (this.kind) {
            case 0: {
                byte[] bytes1 = (byte[]) item1;
                byte[] bytes2 = (byte[]) item2;
                // Length decides before content: arrays of length 3 and 5 give 3 - 5 = -2, so the
                // shorter sorts first whatever its bytes.
                if (bytes1.length != bytes2.length) {
                    return bytes1.length - bytes2.length;
                }
                for (int i = 0; i < bytes1.length; i++) {
                    byte b1 = bytes1[i];
                    byte b2 = bytes2[i];
                    if (b1 != b2) {
                        // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01; the
                        // difference of two bytes always fits in an int, so the subtraction cannot
                        // overflow.
                        return b1 - b2;
                    }
                }
                // Arrays of equal length with equal bytes, including two empty arrays, compare as
                // equal.
                return 0;
            }
            case 1: {
                ScoredItem scoredEntry = (ScoredItem) item1;
                ScoredItem scoredEntry2 = (ScoredItem) item2;
                return scoredEntry.score.compareWith(scoredEntry2.score);
            }
            case 2: {
                // The function's result is cast to Number, so it must return a numeric value; only
                // that value's int form becomes the comparison result.
                return ((Number) ItemOrders.defaultOrder.apply(item1, item2)).intValue();
            }
            case 3: {
                LabeledItem namedApp = (LabeledItem) item1;
                LabeledItem namedApp2 = (LabeledItem) item2;
                return namedApp.label.compareTo(namedApp2.label);
            }
            case 4: {
                return ((Number) ItemOrders.alternateOrder.apply(item1, item2)).intValue();
            }
            case 5: {
                NamedItem namedData = (NamedItem) item1;
                NamedItem namedData2 = (NamedItem) item2;
                return namedData.name.compareTo(namedData2.name);
            }
            case 6: {
                SortKeyedItem sortableData = (SortKeyedItem) item1;
                SortKeyedItem sortableData2 = (SortKeyedItem) item2;
                return sortableData.sortKey.compareTo(sortableData2.sortKey);
            }
            case 7: {
                SortKeyedItem sortableData3 = (SortKeyedItem) item1;
                SortKeyedItem sortableData4 = (SortKeyedItem) item2;
                int compareTo = sortableData3.key().compareTo(sortableData4.key());
                // The boxed result equals 0 only when the two keys compare exactly equal, and only
                // then does priority decide.
                if (!Integer.valueOf(compareTo).equals(0)) {
                    return compareTo;
                }
                // Passing the second item's priority first reverses the usual ascending order of
                // the tie-break.
                return ComparisonUtils.compare(sortableData4.priority, sortableData3.priority);
            }
            default: {
                ValueItem valueData = (ValueItem) item1;
                ValueItem valueData2 = (ValueItem) item2;
                return valueData.value().compareTo(valueData2.value());
            }
        }
    }
}
