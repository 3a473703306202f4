package app.launcher;

import java.util.function.BiFunction;

/**
 * Orders of suggestions: defaultOrder puts the best score first, then orders by label;
 * alternateOrder orders by name alone. Case is ignored.
 */
public final class ItemOrders {
    public static final BiFunction<Object, Object, Number> defaultOrder = (first, second) -> {
        ScoredItem a = (ScoredItem) first;
        ScoredItem b = (ScoredItem) second;
        int byScore = Integer.compare(b.score.score, a.score.score);
        return byScore != 0 ? byScore : a.item.label().compareToIgnoreCase(b.item.label());
    };

    public static final BiFunction<Object, Object, Number> alternateOrder =
            (first, second) -> ((ScoredItem) first).item.name().compareToIgnoreCase(((ScoredItem) second).item.name());

    private ItemOrders() {
    }
}
