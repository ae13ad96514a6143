/*
 * Runs one of fifteen small actions, chosen by the kind byte fixed at construction, using three
 * stored objects as its operands. Each branch of a() casts first, second and third to the types it
 * expects, so a kind paired with the wrong operands fails with a ClassCastException. The branches
 * cover a tagged counter decrement, coroutine launches, swapping and restoring composer state,
 * layer shape updates, building an HTTP session request, address error text and removing an attach
 * listener. Branches that break return Unit; others return a computed value or null.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchTask implements uw0 {
   /**
    * Selects the branch in a(); values 0 to 13 have their own case and any other value falls to
    * the default branch, which treats first as a View.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Sets kind 5 and stores the first three arguments in order; cont is not kept.
    */
   public DispatchTask(my0 composerScope, t20 frameClock, ou2 observerCoroutineContext, os1 cont) {
      this.kind = 5;
      this.first = composerScope;
      this.second = frameClock;
      this.third = observerCoroutineContext;
   }

   @Override
   public final Object a() {
      // Returned by every branch that breaks out of the switch.
      Object unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            im target = (im)this.first;
            ol owner = (ol)this.second;
            he2 state = (he2)this.third;
            // Runs before the counter update, so the decrement always follows target.a().
            target.a();
            AtomicInteger counter = owner.c_2;
            int expected = state.W;

            // Decrement the counter only while its 4-bit tag (bits 27..30) matches the expected one.
            while (true) {
               int current = counter.get();
               // Example: current 0x18000005 shifted right by 27 gives 3, and masking with 15
               // keeps 3; with expected 3, next becomes 0x18000004.
               int tag = current >>> 27 & 15;
               int next = current;
               if (tag == expected) {
                  next = current - 1;
               }

               // If another thread changed the counter between get and compareAndSet, the loop
               // re-reads and retries; when the tag differs, next equals current and a successful
               // set leaves the value as it was.
               if (counter.compareAndSet(current, next)) {
                  return unit;
               }
            }
         case 1:
            u83 task = (u83)this.first;
            CoroutineScope scope = (CoroutineScope)this.second;
            wt1 flag = (wt1)this.third;
            // Only when task.b() is true; the flag is cleared straight after launch, without
            // waiting for the coroutine.
            if (task.b()) {
               BuildersKt.launch(
                  scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  new VerifyLambda(task, null, (byte)0)
               );
               flag.setValue(Boolean.FALSE);
            }
            break;
         case 2:
            cq requester = (cq)this.first;
            be2 rect = cq.M0(requester, (aw1)this.second, (c3)this.third);
            // A null rect means there is nothing to compute, so the branch returns null.
            if (rect != null) {
               oa0 container = requester.k0;
               // This only reports the condition; the rect is still computed afterwards.
               if (aa1.a(container.q0, -1L)) {
                  i81.c("Expected BringIntoViewRequester to not be used before parents are placed.");
               }

               return rect.i(container.Q0(rect, container.N0(), 0L) ^ 0x8000000080000000L);
            }
            return null;
         case 3:
            l20 holder = (l20)this.first;
            o11 interaction = (o11)this.second;
            d4 spring = (d4)this.third;
            yi springs = holder.b;
            List items = interaction.a();
            // The result comes from the holder's springs, given spring.h.d and the interaction's
            // current items.
            return springs.t(spring.h.d, items);
         case 4:
            oa0 node = (oa0)this.first;
            Ref.LongRef offsetRef = (Ref.LongRef)this.second;
            fq bounds = (fq)this.third;
            v3 requests = node.o0;

            // Resume every pending request whose area is already visible, newest first.
            while (true) {
               au1 pending = (au1)requests.X;
               int size = pending.Y;
               // The loop ends once the vector is empty.
               if (size == 0) {
                  break;
               }

               if (size == 0) {
                  sf1.p("MutableVector is empty.");
                  return null;
               }

               // Index of the last element, so requests are checked from the newest back.
               size--;
               be2 area = (be2)((la0)pending.W[size]).a.a();
               boolean visible;
               // A request with no area counts as visible and is resumed.
               if (area == null) {
                  visible = true;
               } else {
                  visible = oa0.O0(node, area, 0L, 0L, 3);
               }

               // Stops at the first request that is not visible, leaving it and every older one
               // pending.
               if (!visible) {
                  break;
               }

               au1 remaining = (au1)requests.X;
               ((la0)remaining.j(remaining.Y - 1)).b.g(unit);
            }

            // p0 is cleared only when the focused area exists and is visible.
            if (node.p0) {
               be2 focused = (be2)node.n0.a();
               if (focused != null && oa0.O0(node, focused, 0L, 0L, 3)) {
                  node.p0 = false;
               }
            }

            // Written after the pending requests are handled, so it reflects the node once they
            // are resumed.
            offsetRef.element = node.M0(bounds, 0L);
            break;
         case 5:
            my0 composer = (my0)this.first;
            t20 clock = (t20)this.second;
            ou2 context = (ou2)this.third;
            k80 composerState = composer.M;
            // Saved before the try so the outer finally can restore it even if C throws.
            t20 savedClock = composerState.b;

            // Temporarily swap in the given values, run C(null, null) and restore everything afterwards.
            try {
               composerState.b = clock;
               ou2 savedContext = composer.G;
               int[] savedInts = composer.o;
               at1 savedEntries = composer.v;
               // o and v stay null only for the call; the middle finally puts the saved values
               // back.
               composer.o = null;
               composer.v = null;

               try {
                  composer.G = context;
                  boolean savedFlag = composerState.e;

                  try {
                     composerState.e = false;
                     composer.C(null, null);
                  } finally {
                     composerState.e = savedFlag;
                  }
               } finally {
                  composer.G = savedContext;
                  composer.o = savedInts;
                  composer.v = savedEntries;
               }
            } finally {
               composerState.b = savedClock;
            }
            break;
         case 6:
            kx0 block = (kx0)this.first;
            Ref.ObjectRef nodeRef = (Ref.ObjectRef)this.second;
            p21 key = (p21)this.third;
            // The parent comes from the shared reference, so it is read at run time, not at
            // construction.
            am1 parent = (am1)nodeRef.element;
            qt1 cache = parent.i0;
            // The cache is created on first use and stored on the parent, so later calls reuse it.
            if (cache == null) {
               long[] emptyGroup = lk2.a;
               cache = new qt1();
               parent.i0 = cache;
            }

            Object cached = cache.g(key);
            // One entry per key: an existing entry is reused and a new one is stored only when
            // missing.
            if (cached == null) {
               cached = new yl1(parent);
               cache.m(key, cached);
            }

            yl1 entry = (yl1)cached;
            // W is reset on every run before block.h sees the entry.
            entry.W = false;
            block.h(entry, key);
            break;
         case 7:
            jt2 sheetState = (jt2)this.first;
            CoroutineScope sheetScope = (CoroutineScope)this.second;
            jt2 targetState = (jt2)this.third;
            // The launch happens only when the check for the Expanded value is true; the branch
            // returns TRUE either way.
            if ((Boolean)((ww0)sheetState.d.d).j(kt2.Expanded)) {
               BuildersKt.launch(
                  sheetScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskLambda(targetState, null, (byte)6)
               );
            }

            return Boolean.TRUE;
         case 8:
            ww0 layerBlock = (ww0)this.first;
            aw1 layerNode = (aw1)this.second;
            Ref.BooleanRef changedRef = (Ref.BooleanRef)this.third;
            hh2 layerScope = aw1.S0;
            // The block writes into the shared scope aw1.S0 first, so every comparison below reads
            // the values it set.
            layerBlock.j(layerScope);
            boolean sameShape = Intrinsics.areEqual(layerNode.F0, layerScope.k0);
            boolean clipChanged = layerNode.I0 != layerScope.l0;
            yn1 outline = layerScope.k0.a(layerScope.n0, layerScope.q0, layerScope.p0);
            layerScope.t0 = outline;
            boolean sameBounds = Intrinsics.areEqual(layerNode.H0, outline != null ? outline.p() : null);
            // changedRef reflects only the bounds comparison, not shape or clip changes.
            changedRef.element = !sameBounds;
            // The node's stored shape, clip and bounds are updated only when at least one of them
            // differs.
            if (!sameShape || clipChanged || !sameBounds) {
               layerNode.F0 = layerScope.k0;
               layerNode.I0 = layerScope.l0;
               yn1 currentOutline = layerScope.t0;
               be2 empty = be2.e;
               be2 outlineBounds;
               // With no outline, or an outline with no bounds, be2.e is stored.
               if (currentOutline == null || (outlineBounds = currentOutline.p()) == null) {
                  outlineBounds = empty;
               }

               layerNode.H0 = outlineBounds;
               yn1 latestOutline = layerScope.t0;
               be2 roundedBounds = empty;
               if (latestOutline != null) {
                  be2 rawBounds = latestOutline.p();
                  if (rawBounds != null) {
                     // G0 holds the bounds as converted by en1.x0, rebuilt into a be2.
                     w91 rounded = en1.x0(rawBounds);
                     roundedBounds = new be2(rounded.a, rounded.b, rounded.c, rounded.d);
                  }
               }

               layerNode.G0 = roundedBounds;
               // E() is only called after a first run has set J0, and only when the clip flag
               // changed or clipping is on and the shape changed.
               if (layerNode.J0 && (clipChanged || layerNode.I0 && !sameShape)) {
                  layerNode.q0.E();
               }
            }

            // Set after every run, so the first run never calls E().
            layerNode.J0 = true;
            break;
         case 9:
            ConsoleHttp client = (ConsoleHttp)this.first;
            // The id fills the path template apps/{id}/sessions.
            String[] pathArgs = new String[]{(String)this.second};
            NewSession session = (NewSession)this.third;
            okhttp3.Request.Builder request = ConsoleHttp.buildRequestWithDefaults$default(client, "apps/{id}/sessions", pathArgs, null, 12);
            PlatformType platform = PlatformType.PLATFORM_ANDROID;
            String sessionName = session.name;
            ClientInfo clientInfo = session.client;
            Metadata metadata = null;
            // Metadata is built only when client info is present; otherwise the request carries
            // null.
            if (clientInfo != null) {
               metadata = new Metadata(platform, clientInfo.first, clientInfo.second, okio.ByteString.EMPTY);
            }

            // Sets POST with the proto-encoded body and returns the builder to the caller.
            request.method("POST", ConsoleHttp.encodeProto(new CreateSessionRequest(platform, sessionName, null, metadata, null, null, okio.ByteString.EMPTY)));
            return request;
         case 10:
            gy0 anchor = (gy0)this.first;
            su2 listState = (su2)this.second;
            l02 source = (l02)this.third;
            if (anchor != null) {
               // Passes the anchor's position relative to listState.t.
               listState.a(listState.c(anchor) - listState.t);
            }

            List lines = qu1.h(listState, null, listState.t, null);
            c80 last = (c80)b50.A0(lines);
            Integer lastKey;
            if (last != null) {
               lastKey = last.b;
            } else {
               lastKey = null;
            }

            List extra = source.a(lastKey);
            // Carry the last key over into the first appended item.
            if (lastKey != null && !extra.isEmpty()) {
               c80 head = (c80)b50.s0(extra);
               List rest = b50.q0(extra);
               extra = b50.B0(c50.O(new c80(head.a, null, lastKey)), rest);
            }

            // The lines come first, followed by the appended items, together with source.g().
            return new a80(b50.B0(lines, extra), source.g());
         case 11:
            hn1 launcher = (hn1)this.first;
            wt1 requested = (wt1)this.second;
            wt1 dialogShown = (wt1)this.third;
            // Both flags are set before the permission request is made.
            requested.setValue(Boolean.TRUE);
            dialogShown.setValue(Boolean.FALSE);
            launcher.g0("android.permission.CAMERA");
            break;
         case 12:
            ww0 validator = (ww0)this.first;
            vw2 address = (wt1)this.second;
            wt1 errorText = (wt1)this.third;
            // A null result means no error, so errorText is set to null and the previous message
            // is cleared.
            AddressError error = (AddressError)validator.j((String)address.getValue());
            String message = null;
            if (error != null) {
               List messages = AddressMessages.items;
               if (error.equals(AddressEmpty.INSTANCE)) {
                  message = "Enter the server address.";
               } else if (error.equals(AddressInvalid.INSTANCE)) {
                  message = "That isn't a server address.";
               } else if (error.equals(AddressInsecure.INSTANCE)) {
                  message = "Use https. Plain http is only allowed for local addresses.";
               } else if (error instanceof AddressUnsupportedScheme) {
                  message = ((AddressUnsupportedScheme)error).scheme.concat(":// isn't supported. Use https.");
               } else {
                  // An error of any other type calls sf1.a() and returns null without touching
                  // errorText.
                  if (!error.equals(AddressHasQueryOrFragment.INSTANCE)) {
                     sf1.a();
                     return null;
                  }

                  message = "Leave out ? and # parts.";
               }
            }

            errorText.setValue(message);
            break;
         case 13:
            yp2 config = (yp2)this.first;
            ax factory = (ax)this.second;
            i01 sessionTarget = (i01)this.third;
            wp2 custom;
            // The custom value is read only when the check on config.e passes.
            if (((vp2)config.e.getValue()).c()) {
               custom = (wp2)config.f.getValue();
            } else {
               custom = null;
            }

            int mode;
            // With a custom value, mode ends as custom.h, so 3 stays 3; without one it is 0.
            if (custom != null) {
               mode = custom.h;
               if (mode == 1) {
                  mode = 1;
               } else if (mode != 0) {
                  if (mode == 0 || mode == 1) {
                     Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                     c.n("kotlin.Unit");
                     return null;
                  }
               } else {
                  mode = 0;
               }
            } else {
               mode = 0;
            }

            // The factory also receives the two maps held in config.c and config.d.
            return factory.a(mode, custom, false, sessionTarget, null, (Map)config.c.getValue(), (Map)config.d.getValue());
         default:
            // Reached for any kind outside 0 to 13: the listener is removed first, then the entry
            // is removed from the view's collection.
            View view = (y)this.first;
            f9 listener = (f9)this.second;
            ng3 entryToRemove = (ng3)this.third;
            view.removeOnAttachStateChangeListener(listener);
            io1.k(view).a.remove(entryToRemove);
      }

      return unit;
   }

   /**
    * Accepts any kind, passed as the last argument.
    */
   public DispatchTask(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
