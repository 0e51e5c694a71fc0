/*
 * Reads and writes one message in the protobuf wire format. The parsing constructor loops over
 * tags and fills scalars, sub-messages and four repeated lists. c() sums and caches the encoded
 * size, f() writes fields in field-number order, and a() checks required content and caches its
 * verdict. bitField0 records which optional scalars and sub-messages were seen, and it alone
 * decides what c() counts and f() writes, so all three must keep the same bit-to-field mapping.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListRequest extends us4 {

	/**
	 * Shared empty message returned by b(); the static block gives it the same defaults the
	 * parsing constructor starts from.
	 */
	public static final ListRequest DEFAULT_INSTANCE;
	public static final xp5 PARSER;

	static {
		xp5 parser = new xp5(24);
		PARSER = parser;
		DEFAULT_INSTANCE = new ListRequest();
		DEFAULT_INSTANCE.mode = 6;
		DEFAULT_INSTANCE.count = 0;
		DEFAULT_INSTANCE.entries = Collections.emptyList();
		DEFAULT_INSTANCE.header = km8.C0;
		DEFAULT_INSTANCE.flags = 0;
		DEFAULT_INSTANCE.footer = km8.C0;
		DEFAULT_INSTANCE.priority = 0;
		DEFAULT_INSTANCE.items = Collections.emptyList();
		DEFAULT_INSTANCE.indices = Collections.emptyList();
		DEFAULT_INSTANCE.tags = Collections.emptyList();
	}

	/**
	 * Presence bits: 1 mode, 2 count, 4 header, 8 flags, 16 footer, 32 priority; repeated lists
	 * have no bit and are counted by size.
	 */
	public int bitField0;
	public int mode;
	public int count;
	public List entries;
	public km8 header;
	public int flags;
	public km8 footer;
	public int priority;
	public List items;
	public List indices;
	public List tags;
	public final g01 unknownFields;
	/**
	 * Caches the result of a(): -1 not yet checked, 0 failed, 1 passed.
	 */
	public byte initializedFlag = -1;
	/**
	 * Holds -1 until c() first runs; after that c() returns the stored value.
	 */
	public int cachedSize = -1;

	public ListRequest() {
		this.unknownFields = g01.a;
	}

	public ListRequest(lm8 builder) {
		super(builder);
		this.unknownFields = builder.a;
	}

	public ListRequest(gz1 input, lv3 extensionRegistry) throws gk5 {
		// Defaults are set before reading, so any field absent from the input keeps the same value
		// as in DEFAULT_INSTANCE.
		this.mode = 6;
		this.count = 0;
		this.entries = Collections.emptyList();
		this.header = km8.C0;
		this.flags = 0;
		this.footer = km8.C0;
		this.priority = 0;
		this.items = Collections.emptyList();
		this.indices = Collections.emptyList();
		this.tags = Collections.emptyList();
		f01 unknownFieldsBuilder = new f01();
		sv0 output = sv0.u(unknownFieldsBuilder, 1);
		boolean stop = false;
		// Bits 4, 128, 256 and 512 mark entries, items, indices and tags as replaced by a fresh
		// ArrayList, so appends never touch the shared empty list and the finally block wraps only
		// lists created here.
		int mutable = 0;

		try {
			while (!stop) {
				// Each tag is the field number shifted left three bits plus the wire type: 8 is
				// field 1 varint, 26 is field 3 length-delimited, 250 is field 31 packed, and tag
				// 0 stops the loop.
				int tag = input.n();

				switch (tag) {
					case 0:
						stop = true;
						break;
					case 8:
						this.bitField0 |= 1;
						this.mode = input.k();
						break;
					case 16:
						this.bitField0 |= 2;
						this.count = input.k();
						break;
					case 26:
						if ((mutable & 4) != 4) {
							this.entries = new ArrayList();
							mutable |= 4;
						}

						this.entries.add(input.g(pm8.Z, extensionRegistry));
						break;
					case 34:
						jm8 header = null;
						// Only a second or later field 4 takes this path: the earlier header goes
						// through km8.r, the newly read one through header.i, and the result of
						// header.g replaces the field.
						if ((this.bitField0 & 4) == 4) {
							header = km8.r(this.header);
						}

						this.header = (km8) input.g(km8.D0, extensionRegistry);
						if (header != null) {
							header.i(this.header);
							this.header = header.g();
						}

						this.bitField0 |= 4;
						break;
					case 40:
						this.bitField0 |= 8;
						this.flags = input.k();
						break;
					case 50:
						jm8 footer = null;
						if ((this.bitField0 & 16) == 16) {
							footer = km8.r(this.footer);
						}

						this.footer = (km8) input.g(km8.D0, extensionRegistry);
						if (footer != null) {
							footer.i(this.footer);
							this.footer = footer.g();
						}

						this.bitField0 |= 16;
						break;
					case 56:
						this.bitField0 |= 32;
						this.priority = input.k();
						break;
					case 66:
						if ((mutable & 128) != 128) {
							this.items = new ArrayList();
							mutable |= 128;
						}

						this.items.add(input.g(yk8.B, extensionRegistry));
						break;
					// Field 31 arrives unpacked (248) or packed (250); both use mutable bit 256,
					// so mixed encodings append to one list in input order.
					case 248:
						if ((mutable & 256) != 256) {
							this.indices = new ArrayList();
							mutable |= 256;
						}

						this.indices.add(input.k());
						break;
					case 250:
						// Packed encoding of the same repeated field.
						int length = input.e(input.k());
						// The list is created only when bytes remain, so an empty packed run
						// leaves indices as the shared empty list.
						if ((mutable & 256) != 256 && input.c() > 0) {
							this.indices = new ArrayList();
							mutable |= 256;
						}

						while (input.c() > 0) {
							this.indices.add(input.k());
						}

						input.d(length);
						break;
					case 258:
						if ((mutable & 512) != 512) {
							this.tags = new ArrayList();
							mutable |= 512;
						}

						this.tags.add(input.g(cl8.B, extensionRegistry));
						break;
					default:
						// Other tags go to n together with output, which sv0.u built over
						// unknownFieldsBuilder; a false return stops the loop.
						if (!this.n(input, output, extensionRegistry, tag)) {
							stop = true;
						}
				}
			}
		} catch (gk5 e) {
			// A parse failure carries this partly filled message in field a; an IOException is
			// rethrown as gk5 with the same message.
			e.a = this;
			throw e;
		} catch (IOException e) {
			gk5 uie = new gk5(e.getMessage());
			uie.a = this;
			throw uie;
		} finally {
			// Runs on success and failure alike, so the lists are frozen and unknownFields is set
			// even when an exception escapes.
			if ((mutable & 4) == 4) {
				this.entries = Collections.unmodifiableList(this.entries);
			}

			if ((mutable & 128) == 128) {
				this.items = Collections.unmodifiableList(this.items);
			}

			if ((mutable & 256) == 256) {
				this.indices = Collections.unmodifiableList(this.indices);
			}

			if ((mutable & 512) == 512) {
				this.tags = Collections.unmodifiableList(this.tags);
			}

			try {
				output.B();
			} catch (IOException ignored) {
			} finally {
				this.unknownFields = unknownFieldsBuilder.u();
			}

			this.m();
		}

	}

	@Override
	public final boolean a() {
		byte flag = this.initializedFlag;
		if (flag == 1) {
			return true;
		} else if (flag == 0) {
			return false;
		} else if ((this.bitField0 & 2) != 2) {
			this.initializedFlag = 0;
			return false;
		} else {
			for (int i = 0; i < this.entries.size(); ++i) {
				if (!((pm8) this.entries.get(i)).a()) {
					this.initializedFlag = 0;
					return false;
				}
			}

			if ((this.bitField0 & 4) == 4 && !this.header.a()) {
				this.initializedFlag = 0;
				return false;
			} else if ((this.bitField0 & 16) == 16 && !this.footer.a()) {
				this.initializedFlag = 0;
				return false;
			} else {
				for (int i = 0; i < this.items.size(); ++i) {
					if (!((yk8) this.items.get(i)).a()) {
						this.initializedFlag = 0;
						return false;
					}
				}

				for (int i = 0; i < this.tags.size(); ++i) {
					if (!((cl8) this.tags.get(i)).a()) {
						this.initializedFlag = 0;
						return false;
					}
				}

				if (!this.i()) {
					this.initializedFlag = 0;
					return false;
				} else {
					this.initializedFlag = 1;
					return true;
				}
			}
		}
	}

	@Override
	public final f2 b() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final int c() {
		int size = this.cachedSize;
		if (size != -1) {
			return size;
		} else {
			int computedSize = 0;

			if ((this.bitField0 & 1) == 1) {
				computedSize += sv0.e(1, this.mode);
			}

			if ((this.bitField0 & 2) == 2) {
				computedSize += sv0.e(2, this.count);
			}

			for (int i = 0; i < this.entries.size(); ++i) {
				computedSize += sv0.g(3, (f2) this.entries.get(i));
			}

			if ((this.bitField0 & 4) == 4) {
				computedSize += sv0.g(4, this.header);
			}

			if ((this.bitField0 & 8) == 8) {
				computedSize += sv0.e(5, this.flags);
			}

			if ((this.bitField0 & 16) == 16) {
				computedSize += sv0.g(6, this.footer);
			}

			if ((this.bitField0 & 32) == 32) {
				computedSize += sv0.e(7, this.priority);
			}

			for (int i = 0; i < this.items.size(); ++i) {
				computedSize += sv0.g(8, (f2) this.items.get(i));
			}

			int indicesSize = 0;

			for (int i = 0; i < this.indices.size(); ++i) {
				indicesSize += sv0.f((Integer) this.indices.get(i));
			}

			// Each field-31 element costs its value bytes plus two tag bytes, since tag 248
			// exceeds 127 and needs two varint bytes; three indices add 6 tag bytes.
			computedSize += indicesSize + 2 * this.indices.size();

			for (int i = 0; i < this.tags.size(); ++i) {
				computedSize += sv0.g(32, (f2) this.tags.get(i));
			}

			computedSize += this.j();
			computedSize += this.unknownFields.size();
			this.cachedSize = computedSize;
			return computedSize;
		}
	}

	@Override
	public final qs4 d() {
		return lm8.h();
	}

	@Override
	public final qs4 e() {
		lm8 builder = lm8.h();
		builder.i(this);
		return builder;
	}

	@Override
	public final void f(sv0 output) {
		this.c();
		th1 extensionWriter = new th1(this);
		if ((this.bitField0 & 1) == 1) {
			output.F(1, this.mode);
		}

		if ((this.bitField0 & 2) == 2) {
			output.F(2, this.count);
		}

		for (int i = 0; i < this.entries.size(); ++i) {
			output.H(3, (f2) this.entries.get(i));
		}

		if ((this.bitField0 & 4) == 4) {
			output.H(4, this.header);
		}

		if ((this.bitField0 & 8) == 8) {
			output.F(5, this.flags);
		}

		if ((this.bitField0 & 16) == 16) {
			output.H(6, this.footer);
		}

		if ((this.bitField0 & 32) == 32) {
			output.F(7, this.priority);
		}

		for (int i = 0; i < this.items.size(); ++i) {
			output.H(8, (f2) this.items.get(i));
		}

		for (int i = 0; i < this.indices.size(); ++i) {
			output.F(31, (Integer) this.indices.get(i));
		}

		for (int i = 0; i < this.tags.size(); ++i) {
			output.H(32, (f2) this.tags.get(i));
		}

		// Writes after field 32 through the th1 built from this, then appends unknownFields, so
		// retained unknown data goes last.
		extensionWriter.N(200, output);
		output.K(this.unknownFields);
	}
}
