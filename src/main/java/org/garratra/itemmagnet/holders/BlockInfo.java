package org.garratra.itemmagnet.holders;

import java.util.UUID;

/** Who broke a block, and when, in milliseconds. */
public record BlockInfo(UUID getUuid, long getTimestamp) {
}
