// Stand-in for BaseRecyclerViewAdapterHelper's SectionMultiEntity (com.chad.library), written from this app's calls.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/**
 * A row of a sectioned multi-type list: either a section header (isHeader, header text) or a data row.
 */
public abstract class SectionMultiEntity<T> implements Serializable, MultiItemEntity {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionMultiEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionMultiEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
