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

	/** Parses one JSON value: objects become maps (in their order), arrays lists, numbers doubles. */
	public static Object parseJson(String text) {
		JsonReader reader = new JsonReader(text);
		Object value = reader.value();
		reader.skipSpace();
		if (reader.pos < text.length())
			throw reader.error("trailing text");
		return value;
	}

	private static final class JsonReader {
		private final String text;
		private int pos;

		JsonReader(String text) {
			this.text = text;
		}

		IllegalArgumentException error(String what) {
			return new IllegalArgumentException("Bad JSON, " + what + " at " + pos);
		}

		void skipSpace() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
				pos++;
		}

		char peek() {
			skipSpace();
			if (pos >= text.length())
				throw error("unexpected end");
			return text.charAt(pos);
		}

		void expect(char c) {
			if (peek() != c)
				throw error("expected '" + c + "'");
			pos++;
		}

		Object value() {
			char c = peek();
			switch (c) {
				case '{': {
					pos++;
					Map<String, Object> map = new LinkedHashMap<>();
					if (peek() == '}') {
						pos++;
						return map;
					}
					while (true) {
						String key = string();
						expect(':');
						map.put(key, value());
						if (peek() == ',') {
							pos++;
							continue;
						}
						expect('}');
						return map;
					}
				}
				case '[': {
					pos++;
					List<Object> list = new ArrayList<>();
					if (peek() == ']') {
						pos++;
						return list;
					}
					while (true) {
						list.add(value());
						if (peek() == ',') {
							pos++;
							continue;
						}
						expect(']');
						return list;
					}
				}
				case '"':
					return string();
				default:
					if (text.startsWith("true", pos)) {
						pos += 4;
						return true;
					}
					if (text.startsWith("false", pos)) {
						pos += 5;
						return false;
					}
					if (text.startsWith("null", pos)) {
						pos += 4;
						return null;
					}
					int start = pos;
					while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
						pos++;
					if (start == pos)
						throw error("unexpected '" + c + "'");
					return Double.parseDouble(text.substring(start, pos));
			}
		}

		String string() {
			expect('"');
			StringBuilder out = new StringBuilder();
			while (true) {
				if (pos >= text.length())
					throw error("unterminated string");
				char c = text.charAt(pos++);
				if (c == '"')
					return out.toString();
				if (c != '\\') {
					out.append(c);
					continue;
				}
				char e = text.charAt(pos++);
				switch (e) {
					case 'n' -> out.append('\n');
					case 't' -> out.append('\t');
					case 'r' -> out.append('\r');
					case 'b' -> out.append('\b');
					case 'f' -> out.append('\f');
					case 'u' -> {
						out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
						pos += 4;
					}
					default -> out.append(e);
				}
			}
		}
	}
}
