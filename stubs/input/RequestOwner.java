package input;

import java.util.ArrayList;
import java.util.List;

import scrolling.ScrollRequest;

/** Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue: its pending requests. */
public final class RequestOwner {
    public final List<ScrollRequest> requests = new ArrayList<>();
}
