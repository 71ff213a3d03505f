package models;

/**
 * One member of a Group2; Group2 only holds members in a list and reads nothing of them.
 */
public final class Member {
}
