/*
 * Node marker contract for nodes that receive dispatched events through onEvent.
 */
package app.events;

import node.NodeMarker;

public interface EventHandler extends NodeMarker {
    void onEvent(Event event);
}
