// Stand-in for Minecraft's ResourceLocation, written for this mod: a namespaced id such as alrorix:cero.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	/** "ns:path", or "path" in the minecraft namespace. */
	public ResourceLocation(String id) {
		// Unchecked, unlike the game, which throws on an invalid id.
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	/** The id a text names, or null when it is not a valid id. */
	public static ResourceLocation m_135820_(String id) {
		return id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? new ResourceLocation(id) : null;
	}

	public String m_135827_() {
		return namespace;
	}

	public String m_135815_() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation o && o.namespace.equals(namespace) && o.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		return toString().compareTo(other.toString());
	}
}
