package unnamed;

/**
 * An ad request: a fresh id, the ad format, the request, mediation and placement keys, an optional
 * token, transport metadata, branding, session, user and an optional format detail.
 */
public final class n53 extends AdRequestMessage {
    ByteBlob id;
    o53 adFormat;
    ByteBlob requestKey;
    ByteBlob mediationKey;
    ByteBlob placementKey;
    // Null while unset.
    String token;
    Object transportMeta;
    zz3 branding;
    et3 session;
    Object user;
    l6 format;

    public static m53 e() {
        return new m53(new n53());
    }

    public void j(ByteBlob id) {
        this.id = id;
    }

    public void k(o53 adFormat) {
        this.adFormat = adFormat;
    }

    public void l(ByteBlob key) {
        mediationKey = key;
    }

    public void p(ByteBlob key) {
        requestKey = key;
    }

    public void g(ByteBlob key) {
        placementKey = key;
    }

    public void n(String token) {
        this.token = token;
    }

    public void i(Object meta) {
        transportMeta = meta;
    }

    public void o(zz3 branding) {
        this.branding = branding;
    }

    public void m(et3 session) {
        this.session = session;
    }

    public void h(Object user) {
        this.user = user;
    }

    public void f(l6 format) {
        this.format = format;
    }
}
