/*
 * Layout node that keeps a MeasuredDelegate and a cached result in step with its settings:
 * placement mode, orientation, padding, reversed flag, direction flag and a primary or alternate
 * item. ensureDelegate creates the delegate once, and updateState, onDataChanged and
 * onLayoutDirectionChanged then push changes into it through update. The active item is
 * alternateItem when useSecondary is set, otherwise primaryItem, and refreshCache attaches that
 * item's cached result whenever its node is detached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MeasuredNode extends NodeBase implements LayoutAwareNode, DensityAware {

   public MeasuredDelegate delegate;
   public boolean useSecondary;
   public boolean reversed;
   public CacheEntry cachedResult;
   public Orientation orientation;
   public Padding padding;
   public PlacementMode placementMode;
   public Item primaryItem;
   public Item alternateItem;
   public Session styleValue;
   public boolean isRtl;

   public final boolean canRetainState() {
      return false;
   }

   /**
    * isRtl and the cache are refreshed before creation so a new delegate starts from current
    * values; once a delegate exists, this call only refreshes those two.
    */
   public final void ensureDelegate() {
      this.isRtl = this.computeRtl();
      this.refreshCache();
      if(this.delegate == null) {
         PlacementMode mode = this.placementMode;
         Item item;
         if(this.useSecondary) {
            item = this.alternateItem;
         } else {
            item = this.primaryItem;
         }

         Orientation currentOrientation = this.orientation;
         boolean isReversed = this.reversed;
         boolean rtl = this.isRtl;
         MeasuredDelegate created = new MeasuredDelegate(item, this.padding, currentOrientation, mode, isReversed, rtl);
         this.onDelegateCreated(created);
         this.delegate = created;
      }

   }

   public final void releaseCached() {
      CacheEntry cached = this.cachedResult;
      if(cached != null) {
         this.detachCache(cached);
      }

   }

   public final void onDataChanged() {
      // Reads the current Session under NodeKey.KEY; nothing is reset when it equals the stored
      // one.
      Session session = (Session)Springs.currentValueOf(this, NodeKey.KEY);
      if(!Intrinsics.areEqual(session, this.styleValue)) {
         this.styleValue = session;
         // On a session change the alternate item is cleared and the cached result detached and
         // rebuilt before the delegate is updated, so the delegate receives the rebuilt state.
         this.alternateItem = null;
         CacheEntry cached = this.cachedResult;
         if(cached != null) {
            this.detachCache(cached);
         }

         this.cachedResult = null;
         this.refreshCache();
         MeasuredDelegate current = this.delegate;
         if(current != null) {
            PlacementMode mode = this.placementMode;
            Orientation currentOrientation = this.orientation;
            Item item;
            if(this.useSecondary) {
               item = this.alternateItem;
            } else {
               item = this.primaryItem;
            }

            boolean isReversed = this.reversed;
            boolean rtl = this.isRtl;
            current.update(item, this.padding, currentOrientation, mode, isReversed, rtl);
         }

      }
   }

   public final void onLayoutDirectionChanged() {
      boolean rtl = this.computeRtl();
      if(this.isRtl != rtl) {
         this.isRtl = rtl;
         PlacementMode mode = this.placementMode;
         Orientation currentOrientation = this.orientation;
         boolean secondary = this.useSecondary;
         boolean isReversed = this.reversed;
         // updateState takes the primary item and picks the active one itself.
         this.updateState(this.primaryItem, this.padding, currentOrientation, mode, secondary, isReversed);
      }

   }

   public final void refreshCache() {
      CacheEntry current = this.cachedResult;
      if(current == null) {
         if(this.useSecondary) {
            // When the alternate item is active, Modifiers2.observeReads runs an ObserveBlock over
            // this node before the item is read.
            Modifiers2.observeReads(this, new ObserveBlock(this, (byte)9));
         }

         Item item;
         if(this.useSecondary) {
            item = this.alternateItem;
         } else {
            item = this.primaryItem;
         }

         if(item != null) {
            CachedResult cached = item.cached;
            // A cached result whose node is detached is handed to onDelegateCreated and stored;
            // one already attached is not stored, so the next call looks again.
            if(!cached.node.isAttached) {
               this.onDelegateCreated(cached);
               this.cachedResult = cached;
            }
         }
      } else if(!((CachedResult)current).node.isAttached) {
         // An existing cached result is passed to onDelegateCreated again whenever its node has
         // become detached.
         this.onDelegateCreated(current);
      }

   }

   public final boolean computeRtl() {
      LayoutDirection direction;
      if(this.isAttached) {
         direction = Springs.requireLayoutNode(this).layoutDirection;
      } else {
         direction = LayoutDirection.Ltr;
      }

      Orientation currentOrientation = this.orientation;
      // The result is false only when the layout is right-to-left and orientation is not Vertical:
      // a detached node reads as Ltr and gives true, while an attached Rtl horizontal one gives
      // false.
      return direction != LayoutDirection.Rtl || currentOrientation == Orientation.Vertical;
   }

   public final void updateState(Item item, Padding newPadding, Orientation newOrientation, PlacementMode mode, boolean secondary, boolean isReversed) {
      this.placementMode = mode;
      this.orientation = newOrientation;
      boolean secondaryChanged;
      if(this.useSecondary != secondary) {
         this.useSecondary = secondary;
         secondaryChanged = true;
      } else {
         secondaryChanged = false;
      }

      boolean primaryChanged;
      if(!Intrinsics.areEqual(this.primaryItem, item)) {
         this.primaryItem = item;
         primaryChanged = true;
      } else {
         primaryChanged = false;
      }

      // The cache is rebuilt when useSecondary flips, or when the primary item changes while it is
      // the active one; with secondary true, a new primary item leaves the cache alone.
      if(secondaryChanged || primaryChanged && !secondary) {
         CacheEntry cached = this.cachedResult;
         if(cached != null) {
            this.detachCache(cached);
         }

         this.cachedResult = null;
         this.refreshCache();
      }

      this.reversed = isReversed;
      this.padding = newPadding;
      // isRtl depends on orientation, so it is recomputed only after the new orientation is stored
      // above.
      boolean rtl = this.computeRtl();
      this.isRtl = rtl;
      MeasuredDelegate current = this.delegate;
      if(current != null) {
         PlacementMode currentMode = this.placementMode;
         Orientation currentOrientation = this.orientation;
         Item currentItem;
         if(this.useSecondary) {
            currentItem = this.alternateItem;
         } else {
            currentItem = this.primaryItem;
         }

         boolean currentReversed = this.reversed;
         boolean currentRtl = this.isRtl;
         current.update(currentItem, newPadding, currentOrientation, currentMode, currentReversed, currentRtl);
      }

   }
}
