/*
 * Names Groupie's GroupieViewHolder as GroupHolder inside this package.
 */
package app.groups

typealias GroupHolder = com.xwray.groupie.GroupieViewHolder
