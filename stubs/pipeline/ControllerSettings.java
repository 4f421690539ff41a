// Stand-in for the image pipeline's drawee controller settings: holds what the controllers are built with.
package pipeline;

import android.content.res.Resources;

import cache.MemoryStore;
import common.ItemList;
import factory.ComponentFactory;
import queue.ItemQueue;

import java.util.concurrent.Executor;

public class ControllerSettings {
    public final Resources resources;
    public final ItemQueue itemQueue;
    public final ComponentFactory componentFactory;
    public final Executor executor;
    public final MemoryStore memoryStore;
    public final ItemList itemList;
    public boolean enabled;

    public ControllerSettings(Resources resources, ItemQueue itemQueue, ComponentFactory componentFactory,
            Executor executor, MemoryStore memoryStore, ItemList itemList) {
        this.resources = resources;
        this.itemQueue = itemQueue;
        this.componentFactory = componentFactory;
        this.executor = executor;
        this.memoryStore = memoryStore;
        this.itemList = itemList;
    }
}
