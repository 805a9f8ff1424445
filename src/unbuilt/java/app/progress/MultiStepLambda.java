/*
 * Function object of one argument that stores two untyped objects and a variant number, and whose
 * invoke runs one of twenty-six unrelated bodies chosen by that number. Each body casts the stored
 * objects, and sometimes the argument, to the types it needs. Several bodies change the stored
 * objects, by adding to a list, setting a flag or field, or removing an entry, and then return a
 * BoundLambda built from the same pair with a different variant number. Other bodies place layout
 * nodes, draw a path over content, drain a closed channel, turn pointer samples into a fling,
 * route scroll values, or build per-item constraints for one grid line. The class's own fields are
 * final, so any state that changes lives in the stored objects.
 */
package app.progress;

import app.flow.BoundLambda;
import app.flow.ClosureLambda;
import app.flow.Locals;
import app.flow.ViewSettings;

import app.navigation.Route;

import app.layout.ConstantLambda;

import app.runtime.LocalKey;
import app.runtime.ObservedValue;
import app.runtime.ReadableState;

import app.coroutines.Launcher;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import app.core.Controller;

import app.material.BrushStyle;
import app.material.Fill;
import app.material.LayerModifier;
import app.material.OutlinePath;
import app.material.Owner;

import java.util.ArrayList;
import java.util.List;

import app.view.ViewSupport;
import app.view.Views;

import app.state.ContentScope;
import app.state.Measure;
import app.state.Pointers;
import app.state.Source;
import app.state.Value;

import app.animation.AnimationSpecs;
import app.animation.LoopingAnimation;
import app.animation.LoopingTransition;
import app.animation.Record;
import app.animation.Recorder;
import app.animation.Spec;
import app.animation.Tracker;
import app.animation.TransitionSegment;
import app.animation.TransitionTask;

import app.graphics.Overscroll;

import app.gesture.Axis;
import app.gesture.Counter;
import app.gesture.DeltaTarget;
import app.gesture.DragCallback;
import app.gesture.DragHandle;
import app.gesture.DragNode;
import app.gesture.Fling;
import app.gesture.Input;
import app.gesture.Scrollable;
import app.gesture.Scroller;
import app.gesture.Wrapper;

import app.util.ValuePair;
import kotlin.Unit;

import app.insets.Bridge;
import app.insets.InsetsListener;

import app.lazy.ItemAnimation;
import app.lazy.Registry;
import app.lazy.Runner;

import app.placement.Node;
import app.placement.PlacementContext;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.di.Provider;

import app.permissions.Holder;
import app.permissions.HolderValue;

import app.packing.IntPacking;

import app.geometry.DrawHelpers;
import app.geometry.PackedConstraints;
import app.geometry.PackedOffset;
import app.geometry.PackedSize;
import app.geometry.PackedVelocity;

import app.collections.KeyedMap;
import app.vectors.ItemVector;
import app.scopes.TaskScope;
import app.snapshots.StateList;

import app.nodes.DrawingScope;
import app.nodes.NodeLocals;

import app.requests.Request;
import app.requests.RequestQueue;

import app.callbacks.CallbackFunction;

import app.channels.EventChannel;
import app.channels.FailedResult;
import app.channels.QueueChannel;

import app.delivery.Delivery;
import app.input.Event;

import app.velocity.AxisTracker;
import app.velocity.MotionTracker;

import app.math.FloatPacking;
import app.errors.Log;
import app.arrays.Clock;
import app.offsets.OffsetMath;

import app.grid.Store;
import app.pages.Page;

import app.measure.Item;
import app.measure.Measured;
import app.measure.Measurer;

import app.layers.Delta;

/**
 * Merged single-argument lambda; {@link #variant} selects which body runs.
 */
public final class MultiStepLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 through 24 falls to the default branch,
     * which treats first as a Registry.
     */
    public final int variant;
    /**
     * Untyped; each variant casts it to its own type, so a mismatched type for the chosen variant
     * fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The parameter order is first, variant, second, which differs from the order of the fields.
     */
    public MultiStepLambda(Object first, int variant, Object second) {
        // Declares an arity of one for the Lambda base class, matching Function1.
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        // Stays 0 unless variant 7 finds a recorded size for the target state; no other branch
        // reads it.
        long targetSize = 0L;
        Unit done = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                Controller controller = (Controller) first;
                Object registrationResult;
                // A finished controller gets ConstantLambda(1) at once, and second is never cast
                // in that case.
                if (controller.isFinished()) {
                    registrationResult = new ConstantLambda(1);
                } else {
                    Provider provider = (Provider) second;
                    ProviderRegistration registration = new ProviderRegistration(controller, provider);
                    registrationResult = new ClosureLambda(8, registration);
                }
                return registrationResult;
            case 1:
                Holder holder = (Holder) first;
                // The listener is stored on the holder before the returned closure captures that
                // holder.
                holder.listener = (Listener) second;
                return new ClosureLambda(9, holder);
            case 2:
                Boolean granted = (Boolean) input;
                Holder holder2 = (Holder) first;
                HolderValue holderValue = holder2.current();
                // The holder's observable value is refreshed before the callback runs, so the
                // callback already sees the new state along with the granted flag.
                holder2.value.setValue(holderValue);
                ((Function1) second).invoke(granted);
                return done;
            case 3:
                Lifecycle lifecycle = (Lifecycle) first;
                LifecycleObserver observer = (LifecycleObserver) second;
                // The observer is handed to the lifecycle before the pair is wrapped in the
                // returned BoundLambda.
                lifecycle.a(observer);
                return new BoundLambda(lifecycle, 5, observer);
            case 4:
                PlacementContext blockContext = (PlacementContext) input;
                // Variants 4 and 5 differ only in where the layer block comes from: an Owner here,
                // a LayerModifier there.
                Function1 ownerBlock = ((Owner) second).layerBlock;
                PlacementContext.placeWithLayer(blockContext, (Node) first, ownerBlock);
                return done;
            case 5:
                PlacementContext modifierContext = (PlacementContext) input;
                CallbackFunction modifierBlock = ((LayerModifier) second).layerBlock;
                PlacementContext.placeWithLayer(modifierContext, (Node) first, modifierBlock);
                return done;
            case 6:
                PlacementContext layerContext = (PlacementContext) input;
                float zIndex = ((Measure) second).zIndex.floatValue();
                Node node = (Node) first;
                // Packing zero into both components makes the later plus a no-op, so the node is
                // placed exactly at its apparent offset.
                long origin = IntPacking.pack(0, 0);
                // prepare runs before placeWithBlock, and null is passed as the block, so only the
                // z-index from Measure is applied.
                PlacementContext.prepare(layerContext, node);
                node.placeWithBlock(PackedOffset.plus(origin, node.apparentOffset), zIndex, null);
                return done;
            case 7:
                // Falls back to a default spring when no size transform supplies a spec.
                TransitionSegment segment = (TransitionSegment) input;
                ContentScope contentScope = (ContentScope) first;
                Object initial = segment.initialState();
                KeyedMap targetSizes = contentScope.targetSizes;
                ReadableState initialState = (ReadableState) targetSizes.get(initial);
                // A state with no recorded size counts as packed 0, and the same holds for the
                // target below.
                long initialSize = initialState != null ? ((PackedSize) initialState.getValue()).packed : 0L;
                ReadableState targetState = (ReadableState) targetSizes.get(segment.targetState());
                if (targetState != null) {
                    targetSize = ((PackedSize) targetState.getValue()).packed;
                }
                // A null transform, or one whose sizeSpec returns null, both lead to the default
                // spring below.
                Value value = (Value) ((Source) second).sizeTransform.getValue();
                Spec spec;
                if (value != null) {
                    PackedSize sizeFrom = new PackedSize(initialSize);
                    PackedSize sizeTo = new PackedSize(targetSize);
                    spec = (Spec) value.sizeSpec.invoke(sizeFrom, sizeTo);
                    if (spec != null) {
                        return spec;
                    }
                }
                spec = AnimationSpecs.spring(0.0f, null, 7);
                return spec;
            case 8:
                LoopingTransition looping = (LoopingTransition) first;
                ItemVector animations = looping.animations;
                LoopingAnimation loopingAnimation = (LoopingAnimation) second;
                // The animation is added first and refreshNeeded is then set to true, so anything
                // reacting to the flag finds the new entry already in the list.
                animations.add(loopingAnimation);
                Boolean refresh = Boolean.TRUE;
                looping.refreshNeeded.setValue(refresh);
                return new BoundLambda(looping, 6, loopingAnimation);
            case 9:
                Tracker transition = (Tracker) second;
                TransitionTask task = new TransitionTask(transition, null);
                // The transition task is launched in the stored scope, and a ConstantLambda(3) is
                // returned whatever the launch does.
                Launcher.launch((TaskScope) first, null, 4, task, 1);
                return new ConstantLambda(3);
            case 10:
                Tracker parent = (Tracker) first;
                StateList children = parent.children;
                Tracker child = (Tracker) second;
                // The child joins the parent's state list before the BoundLambda pairing the two
                // is returned.
                children.add(child);
                return new BoundLambda(parent, 7, child);
            case 11:
                Tracker element = (Tracker) first;
                Record record = (Record) second;
                // Unlike the neighbouring variants this one changes nothing and only pairs the
                // tracker with the record.
                return new BoundLambda(element, 8, record);
            case 12:
                Tracker animatedTracker = (Tracker) first;
                StateList trackedAnimations = animatedTracker.animations;
                Recorder recorder = (Recorder) second;
                trackedAnimations.add(recorder);
                return new BoundLambda(animatedTracker, 9, recorder);
            case 13:
                DrawingScope onDrawBehind = (DrawingScope) input;
                // Content is drawn first so the path lands on top of it; variant 13 takes the path
                // from a Fill, while variant 14 uses the OutlinePath directly.
                onDrawBehind.drawContent();
                DrawHelpers.drawPath(onDrawBehind, ((Fill) first).path, (BrushStyle) second, 0.0f, null, 60);
                return done;
            case 14:
                DrawingScope onDrawWithContent = (DrawingScope) input;
                onDrawWithContent.drawContent();
                DrawHelpers.drawPath(onDrawWithContent, (OutlinePath) first, (BrushStyle) second, 0.0f, null, 60);
                return done;
            case 15:
                Request request = (Request) second;
                ((RequestQueue) first).remove(request);
                return done;
            case 16:
                // Closes the channel and passes each element still queued to the undelivered-element handler.
                Throwable cause = (Throwable) input;
                ((CallbackFunction) first).invoke(cause);
                Route route = (Route) second;
                ((QueueChannel) route.channel).close(cause, false);
                Unit delivered;
                // A FailedResult from poll counts as empty, so the loop ends on the first null or
                // failed poll. Example: with elements a and b queued, the handler runs for a and
                // then b, and the third poll ends the loop.
                do {
                    Object pendingElement = ((QueueChannel) route.channel).poll();
                    if (pendingElement instanceof FailedResult) {
                        pendingElement = null;
                    }
                    if (pendingElement != null) {
                        Delivery.onUndelivered.invoke(pendingElement, cause);
                        delivered = done;
                    } else {
                        delivered = null;
                    }
                } while (delivered != null);
                return done;
            case 17:
                ((DragHandle) first).registry.unregister((DragCallback) second);
                return done;
            case 18:
                // Finishes velocity tracking, resets both axis trackers and reports the final velocity.
                Event event = (Event) input;
                MotionTracker tracker = (MotionTracker) first;
                // The final event is added to the tracker before velocities are computed, so it
                // counts toward the fling.
                Pointers.addChange(tracker, event);
                LocalKey settingsKey = Locals.viewSettings;
                DragNode dragNode = (DragNode) second;
                float maxVelocity = ((ViewSettings) NodeLocals.currentValueOf(dragNode, settingsKey)).maximumFlingVelocity();
                long maximum = FloatPacking.pack(maxVelocity, maxVelocity);
                // The same limit is packed into both axes; a limit that is zero, negative or NaN
                // fails the greater-than test and goes to Log.fail.
                if (!(PackedVelocity.getX(maximum) > 0.0f) || !(PackedVelocity.getY(maximum) > 0.0f)) {
                    Log.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.asString(maximum));
                    throw null;
                }
                float maxX = PackedVelocity.getX(maximum);
                AxisTracker xTracker = tracker.xTracker;
                // Each axis is computed against its own component of the packed limit.
                float velocityX = xTracker.calculateVelocity(maxX);
                float maxY = PackedVelocity.getY(maximum);
                AxisTracker yTracker = tracker.yTracker;
                long velocity = FloatPacking.pack(velocityX, yTracker.calculateVelocity(maxY));
                // Both trackers are emptied and their indices and the move time are reset, so the
                // next gesture starts with no old samples.
                Clock.clear(xTracker.samples);
                xTracker.index = 0;
                Clock.clear(yTracker.samples);
                yTracker.index = 0;
                tracker.lastMoveTime = 0L;
                EventChannel events = dragNode.events;
                // With no event channel the velocity is still computed and the trackers are still
                // reset, but no Fling is sent.
                if (events != null) {
                    // NaN is replaced per axis, e.g. a velocity of (NaN, 120) is sent as (0, 120).
                    long finalVelocity = FloatPacking.pack(Float.isNaN(PackedVelocity.getX(velocity)) ? 0.0f : PackedVelocity.getX(velocity),
                            Float.isNaN(PackedVelocity.getY(velocity)) ? 0.0f : PackedVelocity.getY(velocity));
                    events.trySend(new Fling(finalVelocity));
                }
                return done;
            case 19:
                long scrollVelocity = ((Input) input).packed;
                Scroller scroller = (Scroller) second;
                // Reversal negates both components before one is chosen, e.g. (3, -8) becomes (-3,
                // 8), and a vertical scroller then passes 8.
                long directedVelocity = OffsetMath.times(scroller.reverseDirection ? -1.0f : 1.0f, scrollVelocity);
                Axis orientation = scroller.orientation;
                float axisVelocity = orientation == Axis.Vertical ? OffsetMath.getY(directedVelocity) : OffsetMath.getX(directedVelocity);
                ((DeltaTarget) first).target.handler.consume(axisVelocity);
                return done;
            case 20:
                long scrollDelta = ((Input) input).packed;
                long axisDelta;
                // The delta is rebuilt by OffsetMath.copy, with a last argument of 1 for
                // horizontal orientation and 2 otherwise.
                if (((Scrollable) second).orientation == Axis.Horizontal) {
                    axisDelta = OffsetMath.copy(scrollDelta, 0.0f, 1);
                } else {
                    axisDelta = OffsetMath.copy(scrollDelta, 0.0f, 2);
                }
                Scrollable scrollable = ((Wrapper) first).scrollable;
                // The source is set before either path below reads scrollable.source.
                scrollable.source = 1;
                Overscroll overscroll = scrollable.overscroll;
                // Overscroll is used only when the state can scroll in at least one direction;
                // otherwise the delta is dispatched directly even if overscroll exists.
                if (overscroll != null && (scrollable.state.canScrollForward() || scrollable.state.canScrollBackward())) {
                    overscroll.applyToScroll(axisDelta, scrollable.source, scrollable.scrollAction);
                } else {
                    Scrollable.dispatchScroll(scrollable, scrollable.scrollScope, axisDelta, 1);
                }
                return done;
            case 21:
                Counter counter = (Counter) first;
                float pending = counter.pending;
                // The counter is zeroed before the callback runs. Example: pending 12.5 is passed
                // on while the counter already reads 0.
                counter.pending = 0.0f;
                ((Function1) second).invoke(pending);
                return done;
            case 22:
                Bridge bridge = (Bridge) first;
                // accessCount records earlier calls; only the first call, when it is 0, attaches
                // the listener to the view.
                int accessCount = bridge.accessCount;
                View view = (View) second;
                // The insets listener is attached only on first use.
                if (accessCount == 0) {
                    InsetsListener insetsListener = bridge.insetsListener;
                    Views.setInsetsListener(view, insetsListener);
                    // Insets are requested again only for a view already attached to a window.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    ViewSupport.setAnimationCallback(view, insetsListener);
                }
                // The count rises on every call, including the first, before the BoundLambda with
                // variant 10 is returned.
                bridge.accessCount++;
                return new BoundLambda(bridge, 10, view);
            case 23:
                // The argument is a line index, and the result is one pair of item index and
                // constraints for each span item on that page.
                int lineIndex = ((Number) input).intValue();
                Page pageToMeasure = ((Store) first).pageAt(lineIndex);
                Object spans = pageToMeasure.spans;
                int capacity = ((List) spans).size();
                ArrayList destination = new ArrayList<>(capacity);
                int spanCount = ((List) spans).size();
                int itemIndex = pageToMeasure.firstIndex;
                int startSpan = 0;
                // Item indices run on from firstIndex while startSpan adds up the spans. Example:
                // spans 2, 1, 3 with firstIndex 10 give (10, constraintsFor(0, 2)), (11,
                // constraintsFor(2, 1)), (12, constraintsFor(3, 3)). A page with no spans gives an
                // empty list.
                for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                    int span = (int) ((Item) ((List) spans).get(spanIndex)).span;
                    Integer id = itemIndex;
                    long pack = ((Measurer) second).constraintsFor(startSpan, span);
                    PackedConstraints constraints = new PackedConstraints(pack);
                    destination.add(new ValuePair(id, constraints));
                    itemIndex++;
                    startSpan += span;
                }
                return destination;
            case 24:
                PlacementContext placementContext = (PlacementContext) input;
                ArrayList list = (ArrayList) first;
                int measuredCount = list.size();
                for (int position = 0; position < measuredCount; position++) {
                    Measured measured = (Measured) list.get(position);
                    // A layoutSize of Integer.MIN_VALUE marks an item whose position has not been
                    // set, and placement then stops with an exception.
                    if (measured.layoutSize == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    List placeables = measured.placeables;
                    int placeableCount = placeables.size();
                    for (int index = 0; index < placeableCount; index++) {
                        Node placeable = (Node) placeables.get(index);
                        // Subtracting the extent means a start at or below this bound puts the
                        // item's end at or before measured.minOffset.
                        int minOffset = measured.minOffset - placeable.extent;
                        int maxOffset = measured.maxOffset;
                        long offset = measured.offset;
                        Object key = measured.key;
                        ItemAnimation animation = measured.animator.animationFor(index, key);
                        Delta delta;
                        if (animation != null) {
                            long animatedOffset = PackedOffset.plus(offset, ((PackedOffset) animation.placementDelta.getValue()).packed);
                            // The low 32 bits hold the second packed component, which is the one
                            // checked against both bounds.
                            int start = (int) (offset & 0xffffffffL);
                            // An in-progress animation whose item stays beyond either edge is handed to a runner.
                            if ((start <= minOffset && (int) (animatedOffset & 0xffffffffL) <= minOffset
                                    || start >= maxOffset && (int) (animatedOffset & 0xffffffffL) >= maxOffset) && (Boolean) animation.inProgress.getValue()) {
                                Runner runner = new Runner(animation, null);
                                Launcher.launch(animation.scope, null, 0, runner, 3);
                            }
                            // With an animation, its layer and the shifted offset replace the
                            // plain values for the placement below.
                            delta = animation.layer;
                            offset = animatedOffset;
                        } else {
                            delta = null;
                        }
                        if (measured.reversed) {
                            // Reversal mirrors the second component within layoutSize. Example:
                            // layoutSize 1000, component 100 and extent 50 give 850; the first
                            // component is kept.
                            offset = IntPacking.pack((int) (offset >> 32), measured.layoutSize - (int) (offset & 0xffffffffL) - placeable.extent);
                        }
                        // visualOffset is added after any reversal, and that sum is what the
                        // animation records as its final offset.
                        long finalOffset = PackedOffset.plus(offset, measured.visualOffset);
                        if (animation != null) {
                            animation.finalOffset = finalOffset;
                        }
                        // Only animated placeables go through prepare and placeWithLayer with the
                        // animation's layer; the rest are placed at finalOffset with no layer.
                        if (delta != null) {
                            PlacementContext.prepare(placementContext, placeable);
                            placeable.placeWithLayer(PackedOffset.plus(finalOffset, placeable.apparentOffset), 0.0f, delta);
                        } else {
                            PlacementContext.place(placementContext, placeable, finalOffset);
                        }
                    }
                }
                ((ObservedValue) second).getValue();
                return done;
            default:
                Registry registry = (Registry) first;
                // The entry is removed from the registry before the BoundLambda with variant 11 is
                // returned.
                registry.entries.remove(second);
                return new BoundLambda(registry, 11, second);
        }
    }
}
