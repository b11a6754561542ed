package app.tasks

/** Told when a scheduled event is done; kind picks the reaction. */
class ScheduleCallback(@JvmField val kind: Int)
