package com.bumptech.glide;

import descriptors.Descriptor;
import descriptors.DescriptorKt;

public final class c_2 {
    public static Descriptor a(String serialName) {
        return DescriptorKt.stringDescriptor(serialName);
    }
}
