/*
 * Mutable pair of version strings with no comparison logic. ApiService.version returns one
 * converted from the server response, and either field may be null.
 */
package com.valbelix.qinspect.model;

public final class AppDetails {
    private String version;
    private String versionFromServer;

    public final String getVersion() {
        return this.version;
    }

    public final String getVersionFromServer() {
        return this.versionFromServer;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final void setVersionFromServer(String versionFromServer) {
        this.versionFromServer = versionFromServer;
    }
}
