// Stand-in for Minecraft's ResourceManager, written for this mod: reads the data files that the mod ships, under data/<namespace>/, as the game reads a data pack.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	private final Path root;

	/** A manager over the folder or jar that holds the mod's files. */
	public ResourceManager(URI root) {
		this.root = pathOf(root);
	}

	private static Path pathOf(URI uri) {
		if (!"jar".equals(uri.getScheme()))
			return Paths.get(uri);
		try {
			return FileSystems.getFileSystem(uri).getPath("/");
		} catch (FileSystemNotFoundException e) {
			try {
				return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
			} catch (IOException io) {
				throw new UncheckedIOException(io);
			}
		}
	}

	/** The folder or jar root that holds the mod's files. */
	public Path root() {
		return root;
	}

	/** Each data/<namespace>/<folder>/<path>.json, by the id namespace:path. */
	public Map<ResourceLocation, Path> listResources(String folder) {
		Map<ResourceLocation, Path> found = new TreeMap<>();
		Path data = root.resolve("data");
		if (!Files.isDirectory(data))
			return found;
		try (Stream<Path> namespaces = Files.list(data)) {
			for (Path namespace : (Iterable<Path>) namespaces::iterator) {
				Path dir = namespace.resolve(folder);
				if (!Files.isDirectory(dir))
					continue;
				try (Stream<Path> files = Files.walk(dir)) {
					files.filter(p -> p.toString().endsWith(".json")).forEach(p -> {
						String path = dir.relativize(p).toString().replace('\\', '/');
						// Ids here lack the folder and the .json, and only .json files are listed;
						// the game's keys keep both and it takes a filter.
						found.put(new ResourceLocation(namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)), p);
					});
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}

	/** The text of data/<namespace>/<folder>/<path>.json, if the mod ships it. */
	public Optional<String> read(String folder, ResourceLocation id) {
		Path file = root.resolve("data").resolve(id.m_135827_()).resolve(folder).resolve(id.m_135815_() + ".json");
		try {
			return Files.isRegularFile(file) ? Optional.of(Files.readString(file)) : Optional.empty();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The JSON of data/<namespace>/<folder>/<path>.json, if the mod ships it: maps, lists, strings, doubles, booleans and nulls. */
	public Optional<Object> readJson(String folder, ResourceLocation id) {
		return read(folder, id).map(ResourceManager::parseJson);
	}

	/** Parses one JSON value with Gson: objects become maps (in their order), arrays lists, numbers doubles. */
	public static Object parseJson(String text) {
		return new Gson().fromJson(text, Object.class);
	}
}
