// Stand-in for the push_lite library's SizedLinkedList (the library's class is not in the sources):
// a linked list that drops its oldest entries once it holds more than its size.
package com.elvevan.android.push_lite.utils;

import java.util.LinkedList;

public class SizedLinkedList<T> extends LinkedList<T> {
    private final int maxSize;

    public SizedLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(T item) {
        boolean added = super.add(item);
        while (size() > maxSize) {
            removeFirst();
        }
        return added;
    }
}
