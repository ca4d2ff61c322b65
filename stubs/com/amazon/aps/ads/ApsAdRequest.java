// Stand-in for Amazon Publisher Services' ad request: the request an APS ad was loaded with.
package com.amazon.aps.ads;

public class ApsAdRequest {
}
