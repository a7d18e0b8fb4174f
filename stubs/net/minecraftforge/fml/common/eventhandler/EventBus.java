package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Stand-in for Forge: hands each event to every registered @SubscribeEvent method that takes it
public class EventBus {
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object target) {
		this.listeners.add(target);
	}

	// Returns whether the event ended cancelled
	public boolean post(Event event) {
		// Forge skips listeners after cancellation unless they ask otherwise; this stub calls
		// every one.
		for (Object target : this.listeners) {
			for (Method method : target.getClass().getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
		return event.isCanceled();
	}
}
