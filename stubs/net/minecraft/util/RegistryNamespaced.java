// Stand-in for the host's net.minecraft.util.RegistryNamespaced: objects by id and by name.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<V>
{
	private final Map<String, V> byName = new HashMap<String, V>();
	private final Map<Integer, V> byId = new HashMap<Integer, V>();
	private final Map<V, ResourceLocation> names = new HashMap<V, ResourceLocation>();
	private final Map<V, Integer> ids = new HashMap<V, Integer>();
	private int nextId;

	public V register(int id, ResourceLocation name, V object)
	{
		byName.put(name.toString(), object);
		byId.put(id, object);
		names.put(object, name);
		ids.put(object, id);
		nextId = Math.max(nextId, id + 1);
		return object;
	}

	/** Stand-in only: registers under the next free id. */
	public V register(ResourceLocation name, V object)
	{
		return register(nextId, name, object);
	}

	public ResourceLocation func_177774_c(V object)
	{
		return names.get(object);
	}

	public V getObject(ResourceLocation name)
	{
		return byName.get(name.toString());
	}

	public V getObjectById(int id)
	{
		return byId.get(id);
	}

	public int getIDForObject(V object)
	{
		// Unlike the host, which gives -1 for an unregistered object, the null here fails to unbox
		// and throws NullPointerException.
		return ids.get(object);
	}
}
