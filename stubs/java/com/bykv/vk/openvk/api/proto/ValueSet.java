// Stand-in for the Pangle SDK's protocol value set (com.bykv.vk.openvk.api.proto.ValueSet, closed SDK): the
// values of one protocol call, by key.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public class ValueSet {
    public final SparseArray<Object> values = new SparseArray<>();
}
