/*
 * Lets its child measure into an area enlarged by the handwriting bounds offsets on every side,
 * while reporting only the unpadded size to its parent. It also passes handwriting pointer input
 * to a delegated HandwritingPointerInput node. Focus events set the enabled flag, and both detach
 * and reset clear the delegate's state. Each intrinsic measurement is handed to IntrinsicMeasures
 * unchanged.
 */
package layout;

import app.ui.node.DelegatingNode;
import app.ui.node.IntrinsicMeasureScope;
import app.ui.node.IntrinsicMeasures;
import app.ui.node.LayoutModifier;
import app.ui.node.GlobalPositionAware;

import app.ui.focus.FocusEventModifier;
import app.ui.focus.FocusState;

import app.ui.SizeConstraints;

import app.ui.pointer.HandwritingDragEvent;
import app.ui.pointer.HandwritingDragStart;
import app.ui.pointer.HandwritingPointerInput;
import app.ui.pointer.HandwritingDefaults;

import app.ui.measure.MeasureResult;
import app.ui.measure.MeasureScope;
import app.ui.measure.Measurable;
import app.ui.measure.Placeable;

import androidx.compose.foundation.text.handwriting.StylusHandwritingKt;

import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;

public final class HandwritingPaddingNode extends DelegatingNode implements LayoutModifier, GlobalPositionAware, FocusEventModifier {
    public Function0 content;
    public final HandwritingPointerInput delegate;
    /**
     * Follows focus: it is true only while the most recent focus event reported focused, and it
     * starts false.
     */
    public boolean enabled;

    public HandwritingPaddingNode(Function0 content) {
        this.content = content;
        // The handler gets a reference to this node, so pointer callbacks can reach back into it.
        PointerInputHandler pointerInputHandler = new PointerInputHandler(this, null);
        HandwritingDragStart emptyEvent = HandwritingDefaults.EMPTY_EVENT;
        HandwritingPointerInput handwritingPointerInput = new HandwritingPointerInput(null, null, null, pointerInputHandler);
        // Registering through delegateNode ties the pointer input node to this node's lifecycle.
        // Keeping the same instance in delegate lets update and resetDelegate forward to the node
        // that is actually attached.
        this.delegateNode(handwritingPointerInput);
        this.delegate = handwritingPointerInput;
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, Measurable measurable, int width) {
        return IntrinsicMeasures.maxIntrinsicHeight(this, $this$maxIntrinsicHeight, measurable, width);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, Measurable measurable, int width) {
        return IntrinsicMeasures.maxIntrinsicWidth(this, $this$maxIntrinsicWidth, measurable, width);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, Measurable measurable, int width) {
        return IntrinsicMeasures.minIntrinsicHeight(this, $this$minIntrinsicHeight, measurable, width);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, Measurable measurable, int width) {
        return IntrinsicMeasures.minIntrinsicWidth(this, $this$minIntrinsicWidth, measurable, width);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void onDetach() {
        // Drops any in-progress handwriting state held by the delegate once the node leaves the
        // tree.
        this.resetDelegate();
    }

    @Override
    public void onFocusChanged(FocusState focusState) {
        this.enabled = focusState.isFocused();
    }

    // Measures the child with room for the handwriting bounds and reports the size without that room.
    @Override
    public MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        // Both offsets are rounded to whole pixels with the scope's density. For example, if
        // vertical rounds to 4 and horizontal to 8, the child may grow 16 px wider and 8 px taller
        // than the incoming constraints allow.
        int verticalPadding = $this$measure.roundToPx(StylusHandwritingKt.HandwritingBoundsVerticalOffset);
        int horizontalPadding = $this$measure.roundToPx(StylusHandwritingKt.HandwritingBoundsHorizontalOffset);
        // Each offset is doubled because the room is added on both opposite sides.
        Placeable placeable = measurable.measure(SizeConstraints.fixedPadded(horizontalPadding * 2, verticalPadding * 2, constraints));
        // The per-side offsets go to the placement block, which places the measured child when
        // layout runs.
        PlacementBlock placement = new PlacementBlock(placeable, horizontalPadding, verticalPadding, 0);
        // Subtracting the same doubled offsets undoes the enlargement. A 116 by 58 placeable with
        // offsets 8 and 4 reports 100 by 50, and no alignment lines are supplied.
        return $this$measure.layout(placeable.width - (horizontalPadding * 2), placeable.height - (verticalPadding * 2), EmptyMap.INSTANCE, placement);
    }

    @Override
    public void update(HandwritingDragStart down, HandwritingDragEvent drag, long pointerId) {
        this.delegate.update(down, drag, pointerId);
    }

    @Override
    public void reset() {
        this.resetDelegate();
    }

    @Override
    public void resetDelegate() {
        this.delegate.resetDelegate();
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
