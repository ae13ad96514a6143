/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores a kind byte
 * and a captured object, and invoke switches on kind, casts the captured object and the argument
 * to the types that branch expects, and performs one action: updating graphics layer properties,
 * completing jobs or mutexes, forwarding events, clamping scroll deltas, recording state reads and
 * similar. A wrong runtime type fails with ClassCastException. Most branches return Unit; the
 * others return Boolean, Float, String or a new object. A kind with no case, including any value
 * above 28, runs the default branch.
 */
package unnamed;

import android.app.Dialog;
import android.hardware.camera2.CaptureResult;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class TaggedFunction implements StateFlowLike {
  // selects which behaviour invoke runs on the captured object
  public final byte kind;
  /**
   * Each branch casts this to its own type, so an instance only works with the kind it was built
   * with.
   */
  public final Object captured;

  /**
   * Builds kind 2, which unlocks the given mutex when invoked.
   */
  public TaggedFunction(Mutex mutex, LockWaiter waiter) {
    this.kind = 2;
    this.captured = mutex;
  }

  /**
   * The runtime type of obj has to match what the branch for b casts it to.
   */
  public TaggedFunction(Object obj, byte b) {
    this.kind = b;
    this.captured = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    // Only kind 16 reads z, where it holds whether every key matched.
    boolean z = true;
    switch (this.kind) {
      case 0:
        GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
        float floatValue = ((Number) ((IdProvider) this.captured).getValue()).floatValue();
        float horizontalFraction = AnimationHelpers.horizontalFraction(graphicsLayerState, floatValue);
        float verticalFraction = AnimationHelpers.verticalFraction(graphicsLayerState, floatValue);
        // Sets scaleY to the ratio of the horizontal and vertical fractions, or to 1 when the
        // vertical fraction is 0, which avoids dividing by zero.
        graphicsLayerState.setScaleY(verticalFraction == 0.0f ? 1.0f : horizontalFraction / verticalFraction);
        graphicsLayerState.setTransformOrigin(AnimationHelpers.CENTER_OFFSET);
        return Unit.INSTANCE;
      case 1:
        Dialog dialog = (WrappedDialog) this.captured;
        dialog.show();
        // Shows the dialog and returns a kind-9 TaggedCallback that wraps it.
        return new TaggedCallback(dialog, (byte) 9);
      // Releases the captured mutex, passing null as the owner.
      case 2:
        ((Mutex) this.captured).unlock(null);
        return Unit.INSTANCE;
      // Forwards the event and always returns TRUE.
      case 3:
        ((EventSink) this.captured).accept((SinkEvent) obj);
        return Boolean.TRUE;
      case 4:
        Session2 session2 = (Session2) obj;
        session2.getClass();
        String str = ((PlainTextValue) ((TextValue) this.captured)).value;
        str.getClass();
        // Spreads the text into single characters joined with " "; for example, "abc" gives the
        // characters a, b and c. The length 0 and 1 paths use an empty or one-element list instead
        // of filling an ArrayList.
        int length = str.length();
        List list;
        if (length != 0) {
          if (length != 1) {
            ArrayList chars = new ArrayList(str.length());
            list = chars;
            for (int charIndex = 0; charIndex < str.length(); charIndex++) {
              chars.add(Character.valueOf(str.charAt(charIndex)));
            }
          } else {
            list = CollectionsKt.listOf(str.charAt(0));
          }
        } else {
          list = EmptyList.INSTANCE;
        }
        SettingsScreen.setDescription(session2, CollectionHelpers.joinToString(list, " ", null, null, null, 62));
        return Unit.INSTANCE;
      case 5:
        Throwable th2 = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
        // Acts only when the completion cause is null, and delivers a payload only if the
        // completed wrapper's value is not a Failure; an unset result throws
        // UninitializedPropertyAccessException.
        if (th2 == null) {
          ResultHolder resultHolder = (ResultHolder) this.captured;
          Deferred deferred = (Deferred) resultHolder.result;
          if (deferred != null) {
            Object value = ((ResultWrapper) deferred.getCompleted()).value;
            Payload payload = (Payload) (!(value instanceof Failure) ? value : null);
            if (payload != null) {
              MessageTarget.deliver((MessageTarget) resultHolder.owner, payload.value, 2);
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
          }
        }
        return unit;
      case 6:
        Descriptor descriptor = (Descriptor) this.captured;
        int elementIndex = (Integer) obj;
        // Formats an element as its name, then ": ", then its child descriptor's name; for
        // example, name id and child name Int give "id: Int".
        return descriptor.getNameAt(elementIndex) + ": " + descriptor.getChild(elementIndex).getName();
      case 7:
        ((TouchHandler) ((ViewRef) this.captured).get()).handleTouch((MotionEvent) obj);
        return Unit.INSTANCE;
      // Appends the argument at the tail of the owner's queue.
      case 8:
        ((ItemDeque) ((QueueOwner) this.captured).queue).addLast(obj);
        return Unit.INSTANCE;
      // Completes the captured completable with Unit.
      case 9:
        ((CompletableImpl) this.captured).complete(Unit.INSTANCE);
        return Unit.INSTANCE;
      // Completes the holder's job with Unit.
      case 10:
        ((JobHolder) this.captured).job.complete(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 11:
        Action action = (Action) obj;
        // A null action fails at getClass; otherwise it is wrapped in a PendingEvent and sent on
        // the source's channel.
        action.getClass();
        ((EventChannel2) ((EventSource) this.captured).state.channel).send(new PendingEvent(action));
        return Unit.INSTANCE;
      case 12:
        ((ItemDeque) ((EventState) this.captured).pending).addLast(obj);
        return Unit.INSTANCE;
      case 13:
        ((Callback) this.captured).onValue(obj);
        return Unit.INSTANCE;
      case 14:
        Throwable th4 = (Throwable) obj;
        CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
        // The completion throwable becomes the cause and may be null.
        cancellationException.initCause(th4);
        Recomposer recomposer = (Recomposer) this.captured;
        // Under the recomposer lock: if a runner job exists, the state moves to ShuttingDown, the
        // job is cancelled, workContinuation is cleared and a MergedHandler is registered for the
        // job's completion; otherwise the failure is stored and the state goes straight to
        // ShutDown.
        synchronized (recomposer.lock) {
          Job runnerJob = recomposer.runnerJob;
          if (runnerJob != null) {
            StateFlowImpl stateFlow = recomposer.stateFlow;
            RecomposerState shuttingDown = RecomposerState.ShuttingDown;
            stateFlow.getClass();
            stateFlow.updateState(null, shuttingDown);
            runnerJob.cancel(cancellationException);
            recomposer.workContinuation = null;
            runnerJob.invokeOnCompletion(new MergedHandler(recomposer, th4, (byte) 27));
          } else {
            recomposer.failure = cancellationException;
            StateFlowImpl stateFlow2 = recomposer.stateFlow;
            RecomposerState shutDown = RecomposerState.ShutDown;
            stateFlow2.getClass();
            stateFlow2.updateState(null, shutDown);
          }
        }
        return Unit.INSTANCE;
      case 15:
        ((ChangeRecorder) this.captured).record((ChangeEntry) obj);
        return Unit.INSTANCE;
      case 16:
        Map map = (Map) this.captured;
        CaptureFrame captureFrame = (CaptureFrame) obj;
        captureFrame.getClass();
        // Returns true only if, for every key, the frame's value is among the expected values; the
        // loop stops at the first miss, and an empty map gives true.
        Iterator it = map.entrySet().iterator();
        while (true) {
          if (!it.hasNext()) {
            break;
          }
          Map.Entry next = (Map.Entry) it.next();
          CaptureResult.Key key = (CaptureResult.Key) next.getKey();
          List expected = (List) next.getValue();
          key.getClass();
          if (!CollectionHelpers.contains(expected, captureFrame.captureResult.get(key))) {
            z = false;
            break;
          }
        }
        return Boolean.valueOf(z);
      case 17:
        MatchRule rule = ((RuleHolder) this.captured).rule;
        // A null rule accepts every argument.
        return Boolean.valueOf(rule != null ? rule.matches(obj) : true);
      case 18:
        float delta = (Float) obj;
        ScrollPosition scrollPosition = (ScrollPosition) this.captured;
        // The target includes the leftover fraction. For example, value 10, delta 2.7, accumulator
        // 0.4 and max 100 give target 13.1 and consumed 3.1; value becomes 13, the accumulator
        // 0.1, and 2.7 is returned.
        float target = scrollPosition.value.getIntValue() + delta + scrollPosition.accumulator;
        float clamped = Modifiers2.coerceIn(target, 0.0f, scrollPosition.maxValue.getIntValue());
        boolean withinBounds = target == clamped;
        float consumed = clamped - scrollPosition.value.getIntValue();
        int round = Math.round(consumed);
        scrollPosition.value.setIntValue(scrollPosition.value.getIntValue() + round);
        // The fraction lost to rounding carries into the next call.
        scrollPosition.accumulator = consumed - round;
        // When clamped, only the distance actually moved is returned; for example, value 98, max
        // 100 and delta 5 return 2.
        return !withinBounds ? Float.valueOf(consumed) : Float.valueOf(delta);
      case 19:
        ScrollLogic scrollLogic = (ScrollLogic) this.captured;
        Handler2 offset = (Handler2) obj;
        // Applies the offset through the captured scope and source and wraps the result in a new
        // Handler2.
        long result = scrollLogic.applyDelta(scrollLogic.scope, offset.value, scrollLogic.source);
        return new Handler2(result);
      case 20:
        SelectionManager selectionManager = (SelectionManager) this.captured;
        PointerChange pointerChange = (PointerChange) obj;
        long position = pointerChange.position;
        FieldState fieldState = (FieldState) selectionManager.fieldState;
        boolean handled = false;
        // The selection is updated only when the field has focus, its text is non-empty and the
        // layout has coordinates.
        if (fieldState.hasFocus() && fieldState.getValue().annotatedString.text.length() != 0) {
          LayoutResultHolder layoutResult = fieldState.layoutResult;
          if (layoutResult != null && layoutResult.getCoordinates() != null) {
            selectionManager.updateSelection(fieldState.getValue(), position, false, SelectionMode.DEFAULT);
            handled = true;
          }
        }
        if (!handled) {
          return Unit.INSTANCE;
        }
        // The pointer change is consumed only when the selection was updated.
        pointerChange.consume();
        return Unit.INSTANCE;
      case 21:
        SettingsScreen.setProperty((Session2) obj, ((PropertyHolder) this.captured).value);
        return Unit.INSTANCE;
      case 22:
        ValueFactory factory = (ValueFactory) this.captured;
        // The argument is only null-checked; the result comes from the factory.
        obj.getClass();
        return factory.create();
      case 23:
        TunnelViewModel tunnelViewModel = (TunnelViewModel) this.captured;
        PermissionResult permissionResult = (PermissionResult) obj;
        permissionResult.getClass();
        // Passes true only when resultCode is -1, the value of Android's Activity.RESULT_OK.
        tunnelViewModel.startTunnel(permissionResult.resultCode == -1);
        return Unit.INSTANCE;
      case 24:
        GraphicsLayerState graphicsLayerState2 = (GraphicsLayerState) obj;
        // Elevation is 3 scaled by density; for example, 7.5 at density 2.5.
        graphicsLayerState2.setShadowElevation(graphicsLayerState2.density.getDensity() * 3.0f);
        graphicsLayerState2.setShape(((ShadowSpec) this.captured).shape);
        boolean clip = ((ShadowSpec) this.captured).clip;
        // Direct field writes set their changedFlags bit only when the value differs, so unchanged
        // properties leave the flags untouched.
        if (graphicsLayerState2.clip != clip) {
          graphicsLayerState2.changedFlags |= 16384;
          graphicsLayerState2.clip = clip;
        }
        graphicsLayerState2.setSpotShadowColor(((ShadowSpec) this.captured).spotColor);
        graphicsLayerState2.setAmbientShadowColor(((ShadowSpec) this.captured).ambientColor);
        return Unit.INSTANCE;
      case 25:
        GraphicsLayerState graphicsLayerState3 = (GraphicsLayerState) obj;
        // Copies every captured property onto the layer, through setters and through the same
        // guarded field writes.
        graphicsLayerState3.setScaleX(((LayerProperties) this.captured).scaleX);
        graphicsLayerState3.setScaleY(((LayerProperties) this.captured).scaleY);
        float f = ((LayerProperties) this.captured).alpha;
        if (graphicsLayerState3.alpha != f) {
          graphicsLayerState3.changedFlags |= 4;
          graphicsLayerState3.alpha = f;
        }
        graphicsLayerState3.setTranslationX(((LayerProperties) this.captured).translationX);
        graphicsLayerState3.setTranslationY(((LayerProperties) this.captured).translationY);
        graphicsLayerState3.setShadowElevation(((LayerProperties) this.captured).shadowElevation);
        float f2 = ((LayerProperties) this.captured).rotationX;
        if (graphicsLayerState3.rotationX != f2) {
          graphicsLayerState3.changedFlags |= 256;
          graphicsLayerState3.rotationX = f2;
        }
        float f3 = ((LayerProperties) this.captured).rotationY;
        if (graphicsLayerState3.rotationY != f3) {
          graphicsLayerState3.changedFlags |= 512;
          graphicsLayerState3.rotationY = f3;
        }
        float f4 = ((LayerProperties) this.captured).rotationZ;
        if (graphicsLayerState3.rotationZ != f4) {
          graphicsLayerState3.changedFlags |= 1024;
          graphicsLayerState3.rotationZ = f4;
        }
        float f5 = ((LayerProperties) this.captured).cameraDistance;
        if (graphicsLayerState3.cameraDistance != f5) {
          graphicsLayerState3.changedFlags |= 2048;
          graphicsLayerState3.cameraDistance = f5;
        }
        graphicsLayerState3.setTransformOrigin(((LayerProperties) this.captured).transformOrigin);
        graphicsLayerState3.setShape(((LayerProperties) this.captured).shape);
        boolean clip2 = ((LayerProperties) this.captured).clip;
        if (graphicsLayerState3.clip != clip2) {
          graphicsLayerState3.changedFlags |= 16384;
          graphicsLayerState3.clip = clip2;
        }
        graphicsLayerState3.setSpotShadowColor(((LayerProperties) this.captured).spotShadowColor);
        graphicsLayerState3.setAmbientShadowColor(((LayerProperties) this.captured).ambientShadowColor);
        int i = ((LayerProperties) this.captured).compositingStrategy;
        if (graphicsLayerState3.compositingStrategy != i) {
          graphicsLayerState3.changedFlags |= 32768;
          graphicsLayerState3.compositingStrategy = i;
        }
        int i2 = ((LayerProperties) this.captured).filterQuality;
        if (graphicsLayerState3.filterQuality != i2) {
          graphicsLayerState3.changedFlags |= 524288;
          graphicsLayerState3.filterQuality = i2;
        }
        RenderEffectSpec renderEffect = ((LayerProperties) this.captured).renderEffect;
        if (!Intrinsics.areEqual(graphicsLayerState3.renderEffect, renderEffect)) {
          graphicsLayerState3.changedFlags |= 262144;
          graphicsLayerState3.renderEffect = renderEffect;
        }
        BlendSpec blendMode = ((LayerProperties) this.captured).blendMode;
        if (!Intrinsics.areEqual(graphicsLayerState3.blendMode, blendMode)) {
          graphicsLayerState3.changedFlags |= 1048576;
          graphicsLayerState3.blendMode = blendMode;
        }
        return Unit.INSTANCE;
      case 26:
        SnapshotFlowManager manager = (SnapshotFlowManager) this.captured;
        Subscription subscription = manager.subscription;
        subscription.getClass();
        if (!Intrinsics.areEqual(manager.subscription, subscription)) {
          Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        // At most one of watchSet and soleWatchedObject is non-null: the first object is stored
        // alone, the second moves both into a new WatchSet, and later ones are added to that set.
        WatchSet watchSet = manager.watchSet;
        Object soleWatched = manager.soleWatchedObject;
        if (watchSet != null) {
          if (soleWatched != null) {
            Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
          }
          watchSet.add(obj);
        } else if (soleWatched == null) {
          manager.soleWatchedObject = obj;
        } else {
          // the value is not used; only the read is kept
          int initialCapacity = ScatterSets.INITIAL_CAPACITY;
          WatchSet newSet = new WatchSet();
          newSet.add(soleWatched);
          newSet.add(obj);
          manager.watchSet = newSet;
          manager.soleWatchedObject = null;
        }
        return Unit.INSTANCE;
      case 27:
        StateObserver stateObserver = (StateObserver) this.captured;
        // Under the observer lock, the read is recorded against the current scope; its ReadCounts
        // is created and registered in scopeToValues only on the first read.
        synchronized (stateObserver.lock) {
          ObservedScopeMap scopeMap = stateObserver.currentMap;
          scopeMap.getClass();
          Object scope = scopeMap.currentScope;
          scope.getClass();
          int token = scopeMap.currentToken;
          ReadCounts reads = scopeMap.currentScopeReads;
          if (reads == null) {
            reads = new ReadCounts();
            scopeMap.currentScopeReads = reads;
            scopeMap.scopeToValues.set(scope, reads);
          }
          scopeMap.recordRead(obj, token, scope, reads);
        }
        return Unit.INSTANCE;
      case 28:
        ContentModifier contentModifier = (ContentModifier) this.captured;
        Converter converter = CommonFunctions.floatConverter;
        AnimationValue animationValue = (AnimationValue) obj;
        // Passes the current animated value and the target converted to a vector through the float
        // converter.
        contentModifier.onUpdate(animationValue.state.getValue(), ((ApiProvider) converter.convertToVector).invoke(animationValue.target));
        return Unit.INSTANCE;
      default:
        Session2 session22 = (Session2) obj;
        session22.getClass();
        String str2 = ((LabelSpec) this.captured).title;
        String str3 = ((LabelSpec) this.captured).subtitle;
        str2.getClass();
        // The subtitle is appended after ", " only when present; otherwise the title alone is
        // used.
        if (str3 != null) {
          str2 = Formatter.concat(str2, ", ", str3);
        }
        SettingsScreen.setDescription(session22, str2);
        return Unit.INSTANCE;
    }
  }
}
