package models;

/**
 * One member of a Group; Group only holds members in a list and reads nothing of them.
 */
public final class Member {
}
