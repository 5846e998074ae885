/*
 * Composite embeddable key for a stored travel time, made of two location ids. It compares and
 * hashes by both ids, so a key built anew from the same pair finds the same stored row.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * The key of a stored travel time: the ids of the locations it goes from and to.
 */
@Embeddable
public class DistanceKey implements Serializable {

    /**
     * JPA requires an embeddable used as an id to be Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long lets these stay null after the no-argument constructor until JPA fills them in.
     */
    private Long fromId;
    private Long toId;

    protected DistanceKey() {
        // for JPA
    }

    public DistanceKey(long fromId, long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    Long getFromId() {
        return fromId;
    }

    void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    Long getToId() {
        return toId;
    }

    void setToId(Long toId) {
        this.toId = toId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DistanceKey)) {
            return false;
        }
        DistanceKey that = (DistanceKey) o;
        // Order matters: the key from A to B differs from the key from B to A.
        return Objects.equals(fromId, that.fromId) && Objects.equals(toId, that.toId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromId, toId);
    }
}
