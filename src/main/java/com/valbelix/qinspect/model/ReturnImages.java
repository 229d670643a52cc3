/*
 * Mutable holder linking an Android Uri for one image with its name, a numeric id and a product
 * picture uid, all null until set. Accessors store and return values unchanged, and unlike Report
 * the class does not implement Serializable.
 */
package com.valbelix.qinspect.model;

import android.net.Uri;

public final class ReturnImages {
    private Long id;
    private Uri image;
    private String imageName;
    private String productPicUid;

    public final Long getId() {
        return this.id;
    }

    public final Uri getImage() {
        return this.image;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final String getProductPicUid() {
        return this.productPicUid;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setImage(Uri image) {
        this.image = image;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final void setProductPicUid(String productPicUid) {
        this.productPicUid = productPicUid;
    }
}
