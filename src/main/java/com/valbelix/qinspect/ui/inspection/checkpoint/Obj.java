/*
 * Serializable wrapper holding a list of any element type.
 */
package com.valbelix.qinspect.ui.inspection.checkpoint;

import java.io.Serializable;
import java.util.List;

public final class Obj implements Serializable {
    private List<? extends Object> list;

    public final List<Object> getList() {
        // Unchecked cast; the stored list itself is returned.
        return (List<Object>) list;
    }

    public final void setList(List<? extends Object> list) {
        this.list = list;
    }
}
