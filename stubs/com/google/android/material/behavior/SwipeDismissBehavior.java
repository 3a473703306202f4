// Stand-in for material's SwipeDismissBehavior: the drag helper that settles the swiped view.
package com.google.android.material.behavior;

import android.view.View;

import widget.DragHelper;

/**
 * Extends nothing here, whereas material's SwipeDismissBehavior extends
 * CoordinatorLayout.Behavior.
 */
public class SwipeDismissBehavior<V extends View> {
    public DragHelper a;
}
