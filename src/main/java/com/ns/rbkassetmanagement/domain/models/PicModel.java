package com.ns.rbkassetmanagement.domain.models;

import android.net.Uri;

public class PicModel {

    /*
    * This class is used to hold userImage captured, its uri,localfilepath
    * along with imageview visibility, primary flag, remote filename and caption
    * */

    public String localPath;
    public Uri imageUri;
    public boolean isPrimary;//true if primary userImage else false
    public boolean isVisible;
    public String remotePath;//remote filepath in server if any else null
    public String caption;

    /**
     * For a newly captured image. caption and remotePath stay null.
     */
    public PicModel(Uri imageUri, boolean isPrimary, boolean isVisible) {
        this.imageUri = imageUri;
        this.localPath=localPath;
        this.isPrimary = isPrimary;
        this.isVisible = isVisible;
    }

    /**
     * For an image already on the server. imageUri stays null, so the null field tells the two
     * kinds apart.
     */
    public PicModel(String caption, String remotePath, boolean isPrimary, boolean isVisible) {
        this.caption = caption;
        this.remotePath=remotePath;
        this.isPrimary = isPrimary;
        this.isVisible = isVisible;
    }

}
