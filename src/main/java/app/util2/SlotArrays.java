/*
 * Allocates an Object array and a CallbackHolder array of one given size, every slot starting
 * null.
 */
package app.util2;

import callback.CallbackHolder;
import tag.PlaceholderTag;

public final class SlotArrays {

    public final Object[] values;

    public final CallbackHolder[] handlers;

    public SlotArrays(int size, PlaceholderTag tag) {
        values = new Object[size];
        handlers = new CallbackHolder[size];
    }
}
