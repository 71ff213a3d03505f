/*
 * Defines an immutable task with Gson adapters, combining a kind, a status and pick-up, drop-off
 * and position details. Every attribute has a default, so an unset field falls back to
 * INVALID_TYPE, UNKNOWN or an empty details value.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(defaultAsDefault = true)
@Gson.TypeAdapters
public interface AbstractTask {
  default TaskType type() {
    return TaskType.INVALID_TYPE;
  }

  default TaskStatus getStatus() {
    return TaskStatus.UNKNOWN;
  }

  /**
   * Each details default is built from a fresh builder with nothing set, so its own attributes
   * take their defaults.
   */
  default Schedule getPickUp() {
    ImmutableTaskPickUp.PickupDetailsBuilder builder = new ImmutableTaskPickUp.PickupDetailsBuilder();
    return new ImmutableTaskPickUp(builder);
  }

  default Request getDropOff() {
    ImmutableDropoffDetails.Builder builder = new ImmutableDropoffDetails.Builder();
    return new ImmutableDropoffDetails(builder);
  }

  default Secret getPosition() {
    ImmutableTaskPosition.PositionDetailsBuilder builder = new ImmutableTaskPosition.PositionDetailsBuilder();
    return new ImmutableTaskPosition(builder);
  }

  enum TaskType {
    INVALID_TYPE,
    PICK_UP,
    DROP_OFF,
    POSITION
  }

  enum TaskStatus {
    UNKNOWN,
    QUEUED,
    IN_PROGRESS,
    COMPLETED,
    CANCELED
  }
}
