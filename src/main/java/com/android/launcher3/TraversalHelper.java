/*
 * Static wrappers around single platform calls for accessibility traversal order, message
 * scheduling and a persisted bundle flag; none of them keeps state.
 */
package com.android.launcher3;

import android.os.Message;
import android.os.PersistableBundle;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class TraversalHelper {
   /**
    * Returns the class literal only, so no SubscriptionManager instance is created.
    */
   public static Class getSubscriptionManagerClass() {
      return SubscriptionManager.class;
   }

   public static void setMessageAsynchronous(Message message) {
      message.setAsynchronous(true);
   }

   /**
    * Takes the view first and the node second, the reverse of the other traversal helpers; the
    * node is then visited after that view.
    */
   public static void setTraversalAfterNode(View view, AccessibilityNodeInfo info) {
      info.setTraversalAfter(view);
   }

   /**
    * The index chooses a virtual descendant of the view as the anchor rather than the view itself.
    */
   public static void setTraversalAfterWithIndex(AccessibilityNodeInfo info, View view, int descendantIndex) {
      info.setTraversalAfter(view, descendantIndex);
   }

   public static void setTraversalBeforeWithIndex(AccessibilityNodeInfo info, View view, int descendantIndex) {
      info.setTraversalBefore(view, descendantIndex);
   }

   public static void setTraversalBeforeNode(AccessibilityNodeInfo info, TraversalTargetView view) {
      info.setTraversalBefore(view);
   }

   public static void setPeriodicExtra(PersistableBundle bundle, boolean isPeriodic) {
      // Stores the flag under the fixed key EXTRA_IS_PERIODIC, which readers of the bundle must
      // use as well.
      bundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
   }
}
