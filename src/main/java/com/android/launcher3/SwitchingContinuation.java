/*
 * Holds one render target plus an index, value and offset, and on invoke routes the call by
 * switchId to one of five renderers. Values 0 to 2 call renderItem on an item-content target with
 * the stored index and value. Value 3 renders a stored content function into a RenderTarget, and
 * any other value renders a stored map into a MapRenderTarget. Every branch returns
 * UnitValue.INSTANCE.
 */
package com.android.launcher3;

import java.util.Map;

public final class SwitchingContinuation extends ContinuationLambda implements ContinuationFunction {
   // Selects which content call invoke() forwards to.
   public final int switchId;
   /**
    * Each invoke branch casts this to a different type, so it must be the kind that switchId
    * selects.
    */
   public final Object target;
   public final int index;
   public final Object value;
   public final int offset;

   /**
    * This constructor takes index before value, while the other takes value before index, so
    * callers must match the overload they choose.
    */
   public SwitchingContinuation(ItemContentSource target, int index, Object value, int offset, int switchId) {
      super(2);
      this.switchId = switchId;
      this.target = target;
      this.index = index;
      this.value = value;
      this.offset = offset;
   }
   public SwitchingContinuation(Object target, Object value, int index, int offset, int switchId){
      super(2);
      this.switchId = switchId;
      this.target = target;
      this.value = value;
      this.index = index;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      switch (this.switchId){
         case 0: {
            RenderContext renderContext = (RenderContext)context;
            int flags = ((Number)changed).intValue();
            // In branches 0 to 2 the flags come from offset with its lowest bit set; for example,
            // offset 4 gives update(5).
            flags = ChangedFlags.update(this.offset | 1);
            ((IndexedItemContent)this.target).renderItem(this.index, this.value, renderContext, flags);
            return UnitValue.INSTANCE;
         }
         case 1: {
            RenderContext renderContext = (RenderContext)context;
            int flags = ((Number)changed).intValue();
            flags = ChangedFlags.update(this.offset | 1);
            ((LazyItemContent)this.target).renderItem(this.index, this.value, renderContext, flags);
            return UnitValue.INSTANCE;
         }
         case 2: {
            RenderContext renderContext = (RenderContext)context;
            int flags = ((Number)changed).intValue();
            flags = ChangedFlags.update(this.offset | 1);
            ((PageItemContent)this.target).renderItem(this.index, this.value, renderContext, flags);
            return UnitValue.INSTANCE;
         }
         case 3: {
            RenderContext renderContext = (RenderContext)context;
            int flags = ((Number)changed).intValue();
            // Here index supplies the flags and offset is passed on as the defaults, the reverse
            // of branches 0 to 2.
            flags = ChangedFlags.update(this.index | 1);
            ContinuationFunction content = (ContinuationFunction)this.value;
            int defaults = this.offset;
            ContentRenderer.render((RenderTarget)this.target, content, renderContext, flags, defaults);
            return UnitValue.INSTANCE;
         }
         // Handles every switchId other than 0 to 3, including negative values.
         default: {
            RenderContext renderContext = (RenderContext)context;
            int flags = ((Number)changed).intValue();
            flags = ChangedFlags.update(this.index | 1);
            Map map = (Map)this.value;
            int defaults = this.offset;
            MapContentRenderer.render((MapRenderTarget)this.target, map, renderContext, flags, defaults);
            return UnitValue.INSTANCE;
         }
      }
   }
}
