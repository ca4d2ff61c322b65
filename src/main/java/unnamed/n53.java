package unnamed;

/**
 * An ad request: a fresh id, the ad format, the request, mediation and placement keys, an optional
 * token, transport metadata, branding, session, user and an optional format detail.
 */
public final class n53 extends AdRequestMessage {
    k40 id;
    o53 adFormat;
    k40 requestKey;
    k40 mediationKey;
    k40 placementKey;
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

    public void j(k40 id) {
        this.id = id;
    }

    public void k(o53 adFormat) {
        this.adFormat = adFormat;
    }

    public void l(k40 key) {
        mediationKey = key;
    }

    public void p(k40 key) {
        requestKey = key;
    }

    public void g(k40 key) {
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
