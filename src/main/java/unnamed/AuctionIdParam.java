/*
 * Wraps a non-null auction id as a request parameter that writes itself into a shared parameter
 * map under the "auctionId" key; equality and hash code depend only on the id string.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AuctionIdParam implements RequestParameter {
    public final String auctionId;

    public AuctionIdParam(String auctionId) {
        // getClass() on a null argument throws NullPointerException, so a null id is rejected at
        // construction.
        auctionId.getClass();
        this.auctionId = auctionId;
    }

    @Override
    public final void addToParams(LinkedHashMap params) {
        params.put("auctionId", auctionId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuctionIdParam)) return false;
        AuctionIdParam other = (AuctionIdParam) o;
        if (!Intrinsics.areEqual(auctionId, other.auctionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return auctionId.hashCode();
    }

    @Override
    public final String toString() {
        return StorageTypeConverter.concat("AuctionId(auctionId=", auctionId, ")");
    }
}
