/*
 * Filters launcher items or search suggestions, depending on the mode fixed by the constructor
 * used. In applications mode, `source` is a SearchModel. Each item's name is matched against the
 * space-separated words of the query, and matching items are scored, sorted and given group
 * labels. `publishResults` then stores them in `model.suggestions` and notifies the model's
 * adapter. In suggestions mode, `source` is cast to `c1_2`: the query runs through `holder.g`, and
 * `holder.b` receives the resulting Cursor. `performFiltering` runs first and hands its
 * FilterResults to `publishResults`.
 */
package app.launcher

import android.database.Cursor
import android.icu.lang.UCharacter
import android.util.Log
import android.view.View
import android.widget.Filter
import app.ui.task.MultiComparator
import k.c1_2
import java.util.Locale

class SearchSuggestionFilter private constructor (private val mode: Int, var source: Any?) : Filter() {

    /**
     * Leaves `source` null. It must be assigned before any filtering or conversion, because every
     * suggestions branch casts it with `as`, which throws on null.
     */
    constructor() : this(mode = Mode.SUGGESTIONS, null)

    constructor(model: SearchModel) : this(mode = Mode.APPLICATIONS, source = model)

    /**
     * Only suggestions mode converts through `holder.c`. The other mode uses Filter's default
     * conversion.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence? {
        when (mode) {
            Mode.SUGGESTIONS -> {
                val cursor = resultValue as Cursor?
                val holder = source as c1_2
                return holder.c(cursor)
            }

            else -> return super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(sequence: CharSequence?): FilterResults {
        when (mode) {
            Mode.APPLICATIONS -> {
                // The search text is required here
                sequence!!
                val results: MutableList<ScoredItem> = ArrayList()

                var prevGroup = ""
                val model = source as SearchModel

                // An empty query keeps every item that `model.selector` accepts, with no Match
                // attached.
                if (sequence == "") {
                    for (item in model.selectedItems) {
                        if (model.selector(item)) {
                            results.add(ScoredItem(item, null))
                        }
                    }

                    results.sortWith(MultiComparator(1))
                } else {
                    for (item in model.selectedItems) {
                        // Splitting on a single space turns repeated spaces into empty needles,
                        // which the loop below skips.
                        val needles = sequence.split(" ")

                        // Check if we have a match at all
                        val name = item.name()

                        val ranges = ArrayList<Match.Range>()
                        var score = 0
                        // `next` holds `best.start + best.end` of the previous needle's best match
                        // and starts at 0. A match gets the 10-point bonus only if its start is at
                        // or past it.
                        var next = 0
                        var isMatch = true
                        value@ for (needle in needles) {
                            // Skip whitespaces
                            if (needle == "") { continue }

                            var best: Match.Range? = null
                            var bestScore = -1
                            var nextFrom = 0
                            // Every occurrence is scored, because `nextFrom` moves one past each
                            // match start. This means overlapping occurrences are also tried.
                            scan@ while (true) {
                                // Find the needle
                                val match = Utils.find(name, needle, nextFrom) ?: break@scan

                                // Compute the score for this match
                                val index = match.start

                                // For example, in "foo bar" a match at index 0 scores 100 for the
                                // start and 10 because 0 >= next. It gets 1 more if `match.end`
                                // equals the needle's length, for 111 in all. A match at index 4,
                                // after the space, also gets the 100. A match at index 1 gets no
                                // position bonus, since 'f' is lower case and 'o' is not upper
                                // case.
                                var thisScore = 0

                                if (index == 0) {
                                    // Bonus for start of string
                                    thisScore += 100

                                } else if (index == name.length) {
                                    // No bonus at the end of the name

                                } else if (!Character.isLetter(name[index-1])) {
                                    // Bonus for after non-letter
                                    thisScore += 100

                                } else if (!Character.isLetter(name[index-0])) {
                                    // No bonus before a non-letter

                                } else if (name[index-1].toString().lowercase() != name[index-1].toString()) {
                                    // No bonus for after upper case

                                } else if (name[index-0].toString().uppercase() == name[index-0].toString()) {
                                    // Bonus for upper case after lower case
                                    thisScore += 100
                                }

                                // Bonus if this is not before the end of the previous match
                                if (index >= next) { thisScore += 10 }

                                // Bonus for complete match
                                if (match.end == needle.length) {
                                    thisScore++
                                }

                                // Set this to best match, so far
                                if (thisScore > bestScore) {
                                    // The strict comparison keeps the earliest occurrence when
                                    // scores tie.
                                    bestScore = thisScore
                                    best = match
                                }

                                // Advance
                                nextFrom = index + 1
                            }
                            // Each needle adds only its best occurrence's score, so the item's
                            // score is the sum over its non-empty needles.
                            if (best != null) {
                                score += bestScore

                                ranges.add(best)

                                next = best.start + best.end
                            } else {
                                // One non-empty needle with no occurrence rejects the item, and
                                // the break skips the remaining needles.
                                isMatch = false
                                break@value
                            }
                        }

                        // With a prefix, some needle must also be found in idWithoutPrefix
                        val prefix = item.prefix
                        // For an item with a prefix, the name minus that prefix must contain at
                        // least one non-empty needle. A query made only of spaces has no such
                        // needle. In that case prefixed items drop out, while items without a
                        // prefix pass with score 0.
                        if (isMatch && prefix != "" && needles.isNotEmpty()) {
                            val idWithoutPrefix = item.name().removePrefix(prefix)
                            isMatch = needles.stream().anyMatch { needle: String ->
                                if (needle != "" && Utils.find(idWithoutPrefix, needle, 0) != null) {
                                    return@anyMatch true
                                }
                                false
                            }
                        }

                        // Ranges are in needle order, not position order.
                        if (isMatch) results.add(ScoredItem(item, Match(name, score, ranges)))
                    }

                    results.sortWith(MultiComparator(2))
                }

                // Set labels
                for (scored in results) {
                    // The group is the first character of the case-folded label, upper-cased in
                    // the default locale. Labels "apple", "Avocado" and "banana" give groups A, A
                    // and B.
                    val lbl = UCharacter.foldCase(scored.item.label(), true)
                    // "foo".first() -> f
                    val group = (lbl.substring(0, 1)).uppercase(Locale.getDefault())
                    // Only the first item of each run of equal groups gets a label, so a group
                    // that comes back after another group is labelled again.
                    if (group != prevGroup) {
                        // This is a string comparison against the previous label. The first item
                        // compares against "", so its value is always false.
                        scored.isBefore = group < prevGroup // less than
                        scored.label = group
                        prevGroup = group
                    }
                }

                val filterResults: FilterResults = FilterResults()
                filterResults.count = results.size
                filterResults.values = results
                return filterResults
            }

            else -> {
                val holder = source as c1_2
                // A null query becomes "".
                val query = if (sequence == null) "" else sequence.toString()
                val view = holder.k

                var cursor: Cursor? = null

                // The query runs only while the view and its window are both visible. Otherwise,
                // the results are empty with a count of 0.
                if (view.visibility == View.VISIBLE && view.windowVisibility == View.VISIBLE) {
                    try {
                        cursor = holder.g(holder.l, query)
                        // Reading the count inside the try means a RuntimeException it raises is
                        // caught and logged here, not later.
                        cursor?.count
                    } catch (e: RuntimeException) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        // A cursor already returned before the failure is closed, so it is not
                        // leaked when it is discarded.
                        cursor?.close()
                        cursor = null
                    }
                }

                val filterResults = FilterResults()
                if (cursor != null) {
                    filterResults.count = cursor.count
                    filterResults.values = cursor
                } else {
                    filterResults.count = 0
                    filterResults.values = null
                }
                return filterResults
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(sequence: CharSequence?, results: FilterResults) {
        when (mode) {
            Mode.APPLICATIONS -> {
                // The search text is required here
                sequence!!
                val values = results.values

                val model = source as SearchModel
                // Null values leave the previous suggestions in place, but the adapter is still
                // notified.
                if (values != null) {
                    model.suggestions = values as MutableList<ScoredItem>
                }
                model.adapter.notifyDataSetChanged()
            }

            Mode.SUGGESTIONS -> {
                val holder = source as Q.c
                val oldCursor = (holder as Q.b_2).c
                val newCursor = results.values
                // A null result does not clear the current cursor, and publishing the same cursor
                // object again does nothing.
                if (newCursor != null && newCursor !== oldCursor) {
                    (holder as c1_2).b(newCursor as Cursor)
                }
            }
        }
    }


    /**
     * These values are only compared against `mode`, which is set by the constructors.
     */
    private object Mode {
        const val APPLICATIONS: Int = 0
        const val SUGGESTIONS: Int = 1
    }

}
