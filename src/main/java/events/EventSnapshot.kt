/*
 * A final class with no state; its instances differ only by identity.
 */
package events

class EventSnapshot
