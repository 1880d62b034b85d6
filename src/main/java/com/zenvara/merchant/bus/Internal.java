/*
 * Defines small message types as static nested classes of Internal, each carrying at most two
 * public fields set once in its constructor. None has behaviour, so code that receives one tells
 * them apart by class. The types with no fields signal only that something happened. Being static,
 * any of them can be created without an Internal instance.
 */
package com.zenvara.merchant.bus;

import com.zenvara.merchant.model.AGroup;

public class Internal {
    public Internal() {
    }

    /**
     * Every instance of a fieldless type like this one is interchangeable with any other, since
     * there is nothing to compare but the class.
     */
    public static final class TryAgain {
    }

    public static final class ReloadFeedbacks {
    }

    public static final class UpdateIndicatorFeedback {
    }

    public static final class SetFeedbackViewed {
        public int id;
        public SetFeedbackViewed(int id){
            this.id = id;
        }
    }

    public static final class IntercomUnread {
        public int count;
        public IntercomUnread(int count){
            this.count = count;
        }
    }

    public static final class SwitchToOrder {
        public int index;
        public SwitchToOrder(int index) {
            this.index = index;
        }
    }

    public static final class OrderConfirmed {
        public int id;
        public OrderConfirmed(int id){
            this.id = id;
        }
    }

    public static final class OrderCanceled {
        public int id;
        public int by;      // 0 - merchant, 1 - client
        /**
         * Named values for by; the constructor accepts any int, so a value other than these two is
         * stored unchanged and receivers must handle it.
         */
        public static final int MERCHANT = 0;
        public static final int CLIENT = 1;

        public OrderCanceled(int id, int by) {
            this.id = id;
            this.by = by;
        }
    }

    public static final class GroupCanceled {
        public int id;

        public GroupCanceled(int id) {
            this.id = id;
        }
    }

    public static final class NotifyNewGroup {
        public int id;
        public String text;

        public NotifyNewGroup(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    public static final class NotifyComingOrder {
        public int id;
        public String text;

        public NotifyComingOrder(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    public static final class AnimateCanceled {
        public int id;

        public AnimateCanceled(int id) {
            this.id = id;
        }
    }

    public static final class UpdateFeed {
    }

    public static final class UpdateIndicator {
    }

    public static final class UpdateGroup {
        /**
         * Holds the reference passed in, not a copy, so later changes to that AGroup object show
         * through this field; null is stored as given.
         */
        public AGroup group;
        public UpdateGroup(AGroup group){
            this.group = group;
        }
    }

    public static final class RefundOrder {}

    public static final class CancelOrder {}
}
