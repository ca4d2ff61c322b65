/*
 * Covers key serialization for the XChaCha key type, primitives built from registry entries, and
 * first-wins registration of key creators. It also covers the operations lite protobuf messages
 * answer for the runtime, serialization helpers (object and nullable serializers, cached names,
 * type-argument lookup) and JSON value wrappers. The remaining cases are a memoizing supplier,
 * nested map iteration and random bit extraction. The static calls list records what serializers
 * write and what AppLog logs, and computed counts supplier runs. tearDown clears both, drops Box's
 * creator from the singleton registry and detaches the log handler, so tests stay independent.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.lang.annotation.Annotation;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntFunction;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeysMessagesSerializersTest {
    /**
     * This is the type URL the XChaCha key serializer writes and its parser accepts; the parsing
     * test shows any other URL is refused.
     */
    private static final String URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    /**
     * Static because Ser instances are created outside any test instance and still need to record
     * their writes.
     */
    static final List<Object> calls = new ArrayList<>();
    static final AtomicInteger computed = new AtomicInteger();
    /** Held so that the logger, and the handler added to it, is not collected before AppLog takes it. */
    static final Logger APP_LOG = Logger.getLogger(AppLog.class.getName());

    /** A serializer that records what it writes; element is the type argument's serializer, if any. */
    static final class Ser implements ValueSerializer {
        /**
         * The serializer passed in for the type argument, kept so that lookup tests can check
         * which serializer was handed over.
         */
        final Object element;
        /**
         * Each Ser has its own descriptor object, so assertSame can follow a descriptor through
         * wrapping.
         */
        final SerialTypeDescriptor descriptor = new SerialTypeDescriptor() { };
        Ser(Object element) { this.element = element; }
        @Override public SerialTypeDescriptor getDescriptor() { return descriptor; }
        /**
         * Always returns "read", so a decoding test can tell that the inner serializer was
         * reached.
         */
        @Override public Object deserialize(SerialDecoder decoder) { return "read"; }
        @Override public void serialize(SerialEncoder encoder, Object value) { calls.add("value " + value); }
    }
    /**
     * Leaf offers a no-argument serializer() and Box takes one element serializer, matching how a
     * class with and without a type argument is looked up.
     */
    public static final class Leaf { static final Ser SER = new Ser(null); public static ValueSerializer serializer() { return SER; } }
    public static final class Box { public static ValueSerializer serializer(Object element) { return new Ser(element); } }

    /**
     * Records only the message text of each log record, so assertions can compare plain strings.
     */
    private final Handler logHandler = new Handler() {
        @Override public void publish(LogRecord record) { calls.add(record.getMessage()); }
        @Override public void flush() { } @Override public void close() { }
    };

    @After
    public void tearDown() {
        calls.clear();
        computed.set(0);
        // The registry is a singleton. Leaving Box's creator in place would make the
        // first-creator-wins test fail on a later run.
        KeyCreatorRegistry.INSTANCE.keyCreators.remove(Box.class);
        APP_LOG.removeHandler(logHandler);
    }

    /** A RAW key message: version (field 1) and a key_value (field 3) of length bytes. */
    private static ProtoKeySerializationData rawKey(String url, int version, int length) throws GeneralSecurityException {
        // Arrays.copyOf pads the four header bytes with zeros up to 4 + length, so the key value
        // has exactly length bytes.
        byte[] message = Arrays.copyOf(new byte[] {0x08, (byte) version, 0x1a, (byte) length}, 4 + length);
        return ProtoKeySerializationData.create(url, new ProtoBytes(message), KeyMaterialKind.SYMMETRIC,
                OutputPrefix.RAW, null);
    }

    @Test
    public void registeredXChaChaKeyAndParametersSerializeAndParseBack() throws Exception {
        byte[] bytes = new byte[32];
        // The seeded Random gives the same key bytes every run.
        new Random(5).nextBytes(bytes);
        // A TINK key with id 7 serializes under the type URL with the TINK prefix, and parsing it
        // back restores the bytes, the variant and the id.
        ProtoKeySerializationData data = XChaCha20Poly1305Support.keySerializer.function.buildAesGcm(
                new XChaChaKey(XChaChaVariant.TINK, SecretBytes.copyOf(bytes), 7));
        assertEquals(URL, data.typeUrl);
        assertEquals(OutputPrefix.TINK, data.outputPrefix);
        XChaChaKey parsed = (XChaChaKey) XChaCha20Poly1305Support.keyParser.parser.parseKey(data);
        assertEquals(SecretBytes.copyOf(bytes), parsed.keyBytes);
        assertSame(XChaChaVariant.TINK, parsed.parameters.variant);
        assertEquals(Integer.valueOf(7), parsed.idRequirement);
        // The NO_PREFIX variant is written with the RAW prefix and read back as NO_PREFIX.
        SerializedParameters params = XChaCha20Poly1305Support.parametersSerializer.function.serialize(new XChaChaParameters(XChaChaVariant.NO_PREFIX));
        assertEquals(OutputPrefix.RAW, params.outputPrefix);
        XChaChaParameters back = (XChaChaParameters) XChaCha20Poly1305Support.parametersParser.parser.parseParameters(params);
        assertSame(XChaChaVariant.NO_PREFIX, back.variant);
    }

    @Test
    public void cryptoPrimitivesAndAesGcmFormsWorkFromTheirEntries() throws Exception {
        HexFormat hex = HexFormat.of();
        AeadPrimitive aead = (AeadPrimitive) MultiTypeHelper.TYPE_26.createPrimitive(new ChaChaKeyData(KeyVariant.TINK, SecretBytes.copyOf(new byte[32]), 7));
        // Encrypting and then decrypting with the same associated data returns the plaintext.
        // Flipping the last ciphertext bit makes decrypt throw instead of returning altered data.
        byte[] sealed = aead.encrypt("secret".getBytes(), "ad".getBytes());
        assertEquals("secret", new String(aead.decrypt(sealed, "ad".getBytes())));
        sealed[sealed.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(sealed, "ad".getBytes()));
        AesCmacKey cmacKey = new ServiceAdapter(new AesCmacParameters(32, 16, KeyVariant.NO_PREFIX), new SecretKeyBytes(new KeyBytes(
                hex.parseHex("603deb1015ca71be2b73aef0857d77811f352c073b6108d72d9810a30914dff4"))), null).build();
        // TYPE_28 turns the key built by ServiceAdapter into a MAC primitive, whose output is
        // compared with the known answer named in the message.
        assertEquals("NIST SP 800-38B, AES-256 example 2", "28a7023f452e8f82bd4bf28d8c37c35c",
                hex.formatHex(((MacPrimitive) MultiTypeHelper.TYPE_28.createPrimitive(cmacKey)).computeMac(hex.parseHex("6bc1bee22e409f96e93d7e117393172a"))));
        // A fresh RSA pair is generated every run, so the signature is checked with the platform
        // verifier rather than against fixed bytes. The verifier uses SHA-256 for both hash and
        // MGF1, a salt of 32 and trailer 1, matching the parameters given to the signer.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        RSAPrivateCrtKey rsa = (RSAPrivateCrtKey) pair.getPrivate();
        RsaPssPublicKeyData rsaPublic = new RsaPssPublicKeyData(new RsaPssParametersData(2048, rsa.getPublicExponent(),
                RsaPssParametersData.HashType.SHA256, RsaPssParametersData.HashType.SHA256, 32, KeyVariant.NO_PREFIX), rsa.getModulus(), null);
        SigningPrimitive signer = (SigningPrimitive) MultiTypeHelper.TYPE_29.createPrimitive(new RsaPssPrivateKeyData(rsaPublic, new SecretValue(rsa.getPrimeP()),
                new SecretValue(rsa.getPrimeQ()), new SecretValue(rsa.getPrivateExponent()), new SecretValue(rsa.getPrimeExponentP()),
                new SecretValue(rsa.getPrimeExponentQ()), new SecretValue(rsa.getCrtCoefficient())));
        Signature verifier = Signature.getInstance("RSASSA-PSS");
        verifier.setParameter(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
        verifier.initVerify(pair.getPublic());
        verifier.update("signed".getBytes());
        assertTrue(verifier.verify(signer.sign("signed".getBytes())));
        assertEquals("RFC 4231 case 2", "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843", hex.formatHex(((HmacPrimitive) AdConfig.kindOne.construct(
                new HmacKeyModel(SecretBytes.copyOf("Jefe".getBytes()), "SHA256", 32, new byte[0]))).computeMac("what do ya want for nothing?".getBytes())));
        byte[] keyBytes = hex.parseHex("000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f");
        // TYPE_27 writes the raw key bytes into field 3 of the serialized value and keeps the TINK
        // prefix.
        ProtoKeySerializationData key = MultiTypeHelper.TYPE_27.buildAesGcm(new AesGcmKeyData(new AesGcmKeyData.Parameters(32, 12, 16, KeyVariant.TINK), SecretBytes.copyOf(keyBytes), 7));
        assertArrayEquals(keyBytes, ProtoBytes.bytes(key.value.fields(), 3).toByteArray());
        assertSame(OutputPrefix.TINK, key.outputPrefix);
        // Serializing with kindOne and parsing with TYPE_0 round-trips the key size and the
        // variant.
        AesGcmSpec back = (AesGcmSpec) MultiTypeHandler.TYPE_0.parseParameters(AdConfig.kindOne.serialize(new AesGcmSpec(32, KeyVariant.TINK)));
        assertEquals(List.of(32, KeyVariant.TINK), List.of(back.keySize, back.variant));
    }

    @Test
    public void crunchyMapsBothWaysAndLegacyParsesAsCrunchy() throws Exception {
        assertSame(OutputPrefix.CRUNCHY, XChaCha20Poly1305Support.toProtoVariant(XChaChaVariant.CRUNCHY));
        assertSame(XChaChaVariant.CRUNCHY, XChaCha20Poly1305Support.fromProtoVariant(OutputPrefix.CRUNCHY));
        // LEGACY is also read as CRUNCHY, so the mapping is not one-to-one: a legacy key written
        // out again carries CRUNCHY.
        assertSame(XChaChaVariant.CRUNCHY, XChaCha20Poly1305Support.fromProtoVariant(OutputPrefix.LEGACY));
    }

    @Test
    public void parsingRejectsWrongVersionUnknownTypeAndShortKeys() throws Exception {
        KeyParserEntry.Parser parser = XChaCha20Poly1305Support.keyParser.parser;
        // Version 0 with a 32-byte value parses. Version 1 is refused with a
        // GeneralSecurityException carrying the exact message.
        assertEquals(32, ((XChaChaKey) parser.parseKey(rawKey(URL, 0, 32))).keyBytes.size());
        assertEquals("Only version 0 keys are accepted",
                assertThrows(GeneralSecurityException.class, () -> parser.parseKey(rawKey(URL, 1, 32))).getMessage());
        // A wrong type URL is refused with IllegalArgumentException, not GeneralSecurityException,
        // for keys and for parameters alike.
        assertThrows(IllegalArgumentException.class, () -> parser.parseKey(rawKey("type.googleapis.com/Other", 0, 32)));
        assertThrows(IllegalArgumentException.class, () -> XChaCha20Poly1305Support.parametersParser.parser.parseParameters(
                SerializedParameters.create("type.googleapis.com/Other", OutputPrefix.RAW, new ProtoBytes(new byte[0]))));
        // A well-formed message whose key value has only 16 bytes still fails, because of its
        // length.
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(rawKey(URL, 0, 16)));
    }

    @Test
    public void keyCreatorRegistryKeepsTheFirstCreatorAndLogsADifferentOne() {
        APP_LOG.addHandler(logHandler);
        OptionKind first = new OptionKind() { };
        // Registering the same creator again is silent. A different creator for the same class is
        // logged and ignored, and the first one stays.
        KeyCreatorRegistry.INSTANCE.registerKeyCreator(first, Box.class);
        KeyCreatorRegistry.INSTANCE.registerKeyCreator(first, Box.class);
        assertEquals(List.of(), calls);
        KeyCreatorRegistry.INSTANCE.registerKeyCreator(new OptionKind() { }, Box.class);
        assertSame(first, KeyCreatorRegistry.INSTANCE.keyCreators.get(Box.class));
        assertEquals(List.of("Different key creator for parameters class already inserted"), calls);
    }

    /** Checks operations 1 (memoized isInitialized), 3 (schema), 4 (new instance) and 6 (default instance). */
    private static void assertAnswersOperations(IntFunction<Object> op, Object registered) {
        // Operation 1 answers byte 1. Operation 4 must return a new object of the default's class,
        // never the default itself.
        assertEquals((byte) 1, op.apply(1));
        Object defaultInstance = op.apply(6);
        assertSame(registered, defaultInstance);
        Object schema = op.apply(3);
        assertSame(defaultInstance, ((MessageSchemaInfo) schema).defaultInstance);
        Object fresh = op.apply(4);
        assertSame(defaultInstance.getClass(), fresh.getClass());
        assertNotSame(defaultInstance, fresh);
    }

    @Test
    public void liteAndProtoMessagesAnswerTheRuntimeAndBuildTheirDefault() {
        // Operation 6 on any instance returns the registered default instance.
        LiteMessage lite = (LiteMessage) new LiteMessage().dynamicMethod(6);
        assertAnswersOperations(lite::dynamicMethod, MessageLiteBase.defaultInstances.get(LiteMessage.class));
        // A builder made from the default (operation 5) builds the default itself, not a copy.
        assertSame(lite, ((MessageBuilder) lite.dynamicMethod(5)).build());
        ProtoMessage proto = (ProtoMessage) new ProtoMessage().dynamicMethod(6);
        assertAnswersOperations(proto::dynamicMethod, MessageLiteBase.defaultInstances.get(ProtoMessage.class));
        assertSame(proto, ((MessageBuilder) proto.dynamicMethod(5)).build());

        // WrappedKeyHandle builds a new LiteMessage rather than returning the default it wraps.
        // KeyHolder keeps the message it is given as keyHandle.
        MessageLiteBase built = new WrappedKeyHandle(lite).build();
        assertTrue(built instanceof LiteMessage);
        assertNotSame(lite, built);
        assertSame(built, new KeyHolder((LiteMessage) built).keyHandle);
    }

    @Test
    public void listHolderMessageAnswersTheRuntimeAndItsBuilderBuildsIt() {
        ListHolderMessage defaultInstance = ListHolderMessage.getDefaultInstance();
        assertAnswersOperations(defaultInstance::dynamicMethod, MessageLiteBase.defaultInstances.get(ListHolderMessage.class));
        // Operation 7 returns the same object on every call.
        assertSame(defaultInstance.dynamicMethod(7), defaultInstance.dynamicMethod(7));
        ListHolderMessage built = ListHolderMessage.newBuilder().build();
        assertNotSame(defaultInstance, built);
        // The four lists are kept separately, and adding to a built message leaves the default
        // instance empty.
        built.addAllFirstLongs(new ArrayList<>(List.of(1L, 2L)));
        built.addAllSecondInts(List.of(3));
        built.addAllSecondLongs(List.of(4L));
        built.addAllFirstInts(List.of(5, 6));
        assertEquals(List.of(List.of(1L, 2L), List.of(3), List.of(4L), List.of(5, 6)), List.of(built.getFirstLongsList(),
                built.getSecondIntsList(), built.getSecondLongsList(), built.getFirstIntsList()));
        assertEquals(0, defaultInstance.getFirstLongsCount() + defaultInstance.getFirstIntsCount());
    }

    @Test
    public void aNullElementUndoesTheWholeAddAll() {
        ListHolderMessage message = ListHolderMessage.newBuilder().build();
        message.addAllFirstInts(List.of(1));
        // A null element makes addAll throw with the index of the null and undo the whole call, so
        // the 2 added before the null is gone as well.
        NullPointerException e = assertThrows(NullPointerException.class, () -> message.addAllFirstInts(Arrays.asList(2, null, 3)));
        assertEquals("Element at index 1 is null.", e.getMessage());
        assertEquals(List.of(1), message.getFirstIntsList());
    }

    @Test
    public void adOperationsMessageAnswersTheRuntimeAndItsBuilderBuildsIt() {
        AdOperationsMessage defaultInstance = AdOperationsMessage.getDefaultInstance();
        // Here the operations are MessageMethod constants, so number i maps to values()[i - 1].
        // This message's default is registered in AdRequestMessage.defaultInstances.
        assertAnswersOperations(i -> defaultInstance.dynamicMethod(MessageMethod.values()[i - 1], null, null),
                AdRequestMessage.defaultInstances.get(AdOperationsMessage.class));
        // The parser is created once and the same one is returned afterwards.
        Object parser = defaultInstance.dynamicMethod(MessageMethod.GET_PARSER, null, null);
        assertTrue(parser instanceof DefaultMessageParser);
        assertSame(parser, defaultInstance.dynamicMethod(MessageMethod.GET_PARSER, null, null));
        AdOperationsMessage built = ((AdOperationsMessageBuilder) defaultInstance.dynamicMethod(MessageMethod.NEW_BUILDER, null, null)).build();
        assertNotSame(defaultInstance, built);
        // An adOperations field that was never set reads as the AdOperations default instance.
        assertSame(AdOperations.getDefaultInstance(), built.getAdOperations());
        // The schema's objects list the backing field names in declaration order.
        assertEquals(List.of("bitField0_", "adOperations_"), List.of(
                ((MessageSchemaInfo) defaultInstance.dynamicMethod(MessageMethod.BUILD_MESSAGE_INFO, null, null)).objects));
    }

    @Test
    public void objectSerializerWritesAnEmptyStructureAndReadsItsInstance() {
        Object instance = new Object();
        Annotation annotation = KeysMessagesSerializersTest.class.getAnnotation(RunWith.class);
        ObjectSerializer serializer = new ObjectSerializer("Unit", instance, new Annotation[] {annotation});
        SerialDescriptor descriptor = serializer.getDescriptor();
        assertEquals(List.of("Unit", StructureKind.OBJECT.INSTANCE, List.of(annotation)),
                List.of(descriptor.getSerialName(), descriptor.getKind(), descriptor.getAnnotations()));
        // The descriptor is built once and reused. Without annotations its annotation list is
        // empty.
        assertSame(descriptor, serializer.getDescriptor());
        assertEquals(List.of(), new ObjectSerializer("Plain", instance).getDescriptor().getAnnotations());
        // Serializing writes only the beginning and end of an empty structure under the serial
        // name.
        serializer.serialize(new AbstractEncoder() {
            @Override public SerializersModule getSerializersModule() { return SerializersModuleKt.getEmptySerializersModule(); }
            @Override public CompositeEncoder beginStructure(SerialDescriptor d) { calls.add("begin " + d.getSerialName()); return this; }
            @Override public void endStructure(SerialDescriptor d) { calls.add("end " + d.getSerialName()); }
        }, instance);
        assertEquals(List.of("begin Unit", "end Unit"), calls);
        // Decoding returns the stored instance when the decoder reports -1 (no more elements) or
        // decodes sequentially. Any element index in non-sequential mode throws "Unexpected index"
        // followed by that index.
        assertSame(instance, serializer.deserialize(decoder(false, -1)));
        assertSame(instance, serializer.deserialize(decoder(true, 0)));
        assertEquals("Unexpected index 0", assertThrows(SerializationException.class,
                () -> serializer.deserialize(decoder(false, 0))).getMessage());
    }

    /**
     * A stub whose decodeSequentially and decodeElementIndex return fixed answers, letting each
     * branch of deserialize be chosen.
     */
    private static AbstractDecoder decoder(boolean sequential, int index) {
        return new AbstractDecoder() {
            @Override public SerializersModule getSerializersModule() { return SerializersModuleKt.getEmptySerializersModule(); }
            @Override public boolean decodeSequentially() { return sequential; }
            @Override public int decodeElementIndex(SerialDescriptor descriptor) { return index; }
        };
    }

    @Test
    public void nullableSerializerWritesAndReadsAMarkBeforeTheValue() {
        Ser inner = new Ser(null);
        NullableSerializer serializer = new NullableSerializer(inner);
        SerialEncoder encoder = new SerialEncoder() {
            @Override public void encodeNotNullMark() { calls.add("mark"); }
            @Override public void encodeNull() { calls.add("null"); }
        };
        // A present value is written as a not-null mark followed by the inner serializer's output.
        // A null is written as a single null.
        serializer.serialize(encoder, "v");
        serializer.serialize(encoder, null);
        assertEquals(List.of("mark", "value v", "null"), calls);
        // A present mark delegates to the inner deserialize, which returns "read". An absent mark
        // returns whatever decodeNull gives.
        for (boolean present : new boolean[] {true, false}) {
            assertEquals(present ? "read" : "nothing", serializer.deserialize(new SerialDecoder() {
                @Override public boolean decodeNotNullMark() { return present; }
                @Override public Object decodeNull() { return "nothing"; }
            }));
        }
        // The nullable descriptor wraps the inner serializer's descriptor as original. Two
        // wrappers are equal only when they wrap the same inner serializer.
        assertSame(inner.descriptor, ((NullableTypeDescriptor) serializer.getDescriptor()).original);
        assertEquals(serializer, new NullableSerializer(inner));
        assertFalse(serializer.equals(new NullableSerializer(new Ser(null))));
    }

    @Test
    public void cachedSerialNamesAreTheDescriptorsElementNames() {
        // The names are collected by index up to the element count. A null descriptor throws
        // NullPointerException.
        assertEquals(Set.of("a", "b"), SerializationUtilsKt.jsonCachedSerialNames(new TypeDescriptor() {
            @Override public int getElementsCount() { return 2; }
            @Override public String getElementName(int index) { return index == 0 ? "a" : "b"; }
        }));
        assertThrows(NullPointerException.class, () -> SerializationUtilsKt.jsonCachedSerialNames(null));
    }

    @Test
    public void memoizedSupplierComputesOnceAndAgainAfterDeserializing() throws Exception {
        // The intersection cast makes the lambda serializable, so the supplier can be written out
        // below.
        MemoizedSupplier supplier = new MemoizedSupplier((Supplier & Serializable) () -> computed.incrementAndGet());
        assertTrue(supplier.toString().startsWith("Suppliers.memoize("));
        assertEquals(1, supplier.get());
        assertEquals(1, supplier.get());
        // After the first get, toString shows the remembered value instead of the supplier.
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", supplier.toString());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(supplier);
        MemoizedSupplier copy = (MemoizedSupplier) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The remembered value does not survive serialization. The copy computes again and the
        // counter reaches 2, while the original keeps answering 1 without recomputing.
        assertEquals(2, copy.get());
        assertEquals(1, supplier.get());
    }

    @Test
    public void nestedEntryIteratorWalksEachKeysValuesInOrder() {
        // LinkedHashMap keeps the key order. The empty list under "b" adds no entries, and each
        // value is paired with its key.
        Map<String, List<Integer>> groups = new LinkedHashMap<>();
        groups.put("a", List.of(1, 2));
        groups.put("b", List.of());
        groups.put("c", List.of(3));
        Iterator<?> it = new NestedEntryIterator(new GroupedMap(groups));
        List<Object> walked = new ArrayList<>();
        while (it.hasNext()) walked.add(it.next());
        assertEquals(List.of(Map.entry("a", 1), Map.entry("a", 2), Map.entry("c", 3)), walked);
        // Past the end, next throws. remove is never supported.
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
        // ImmutableEntry equals any entry with the same key and value, and refuses setValue.
        ImmutableEntry entry = new ImmutableEntry("k", "v");
        assertEquals(new AbstractMap.SimpleEntry<>("k", "v"), entry);
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue("w"));
        // A subclass supplies only get and size, which is enough for iteration, and the list
        // carries the RandomAccess marker.
        List<?> list = new RandomAccessListBase() {
            @Override public Object get(int index) { return "e" + index; }
            @Override public int size() { return 2; }
        };
        assertEquals(List.of("e0", "e1"), new ArrayList<>(list));
        assertTrue(list instanceof RandomAccess);
    }

    @Test
    public void operationFunctionsFindTheClassSerializerAndTheSecondMakesItNullable() {
        List<?> leafArg = List.of(Reflection.typeOf(Leaf.class));
        // PARAMETRIZED calls Box's one-argument serializer method with Leaf's serializer for the
        // type argument. NULLABLE_PARAMETRIZED wraps Leaf's serializer in a NullableSerializer.
        Ser box = (Ser) OperationFunction.PARAMETRIZED.invoke(new TypeClassRef(Box.class), leafArg);
        assertSame(Leaf.SER, box.element);
        NullableSerializer nullable = (NullableSerializer) OperationFunction.NULLABLE_PARAMETRIZED.invoke(new TypeClassRef(Leaf.class), List.of());
        assertSame(Leaf.SER.descriptor, ((NullableTypeDescriptor) nullable.getDescriptor()).original);
        // A class without a serializer method gives null from both functions. An argument type
        // without a serializer throws SerializationException instead.
        assertNull(OperationFunction.PARAMETRIZED.invoke(new TypeClassRef(String.class), List.of()));
        assertNull(OperationFunction.NULLABLE_PARAMETRIZED.invoke(new TypeClassRef(String.class), List.of()));
        assertThrows(SerializationException.class, () -> OperationFunction.PARAMETRIZED.invoke(
                new TypeClassRef(Box.class), List.of(Reflection.typeOf(String.class))));
    }

    @Test
    public void jsonValuesWrapPrimitivesAndParseBooleans() {
        // The content is the value's text, so the string "true" and the boolean true have the same
        // content. A null input gives the shared NullValue instead of a wrapper.
        assertEquals(List.of("true", "2.5", "true"), List.of(JsonValues.toJsonBoolean(true).content(),
                JsonValues.toJsonNumber(2.5).content(), JsonValues.toJsonString("true").content()));
        for (PrimitiveValue none : List.of(JsonValues.toJsonBoolean(null), JsonValues.toJsonNumber(null), JsonValues.toJsonString(null)))
            assertSame(NullValue.INSTANCE, none);
        // Parsing ignores case, and any other text such as "yes" gives null rather than false.
        assertEquals(Arrays.asList(true, false, null), Arrays.asList(JsonValues.parseBooleanOrNull(JsonValues.toJsonString("TRUE")),
                JsonValues.parseBooleanOrNull(JsonValues.toJsonString("False")), JsonValues.parseBooleanOrNull(JsonValues.toJsonString("yes"))));
        // The message names the element's class and the expected type.
        assertEquals("Element class unnamed.NullValue is not a JsonObject", assertThrows(IllegalArgumentException.class,
                () -> JsonValues.throwNotOfType(NullValue.INSTANCE, "JsonObject")).getMessage());
    }

    @Test
    public void randomSourceTakesTheTopBitsOfItsRandom() {
        RandomSource source = new RandomSource() {
            @Override public Random random() {
                return new Random() {
                    @Override public int nextInt() { return 0xF0000001; }
                    @Override public int nextInt(int bound) { return bound - 1; }
                    @Override public long nextLong() { return 42L; }
                };
            }
        };
        // nextBits(n) keeps the top n bits of nextInt. So 0xF0000001 >>> 28 gives 0xF, >>> 27
        // gives 0x1E, and 0 bits gives 0. nextInt(bound) and nextLong come straight from the
        // Random.
        assertEquals(List.of(0xF, 0x1E, 0, 0xF0000001, 9, 42L),
                List.of(source.nextBits(4), source.nextBits(5), source.nextBits(0), source.nextInt(), source.nextInt(10), source.nextLong()));
        // Without an overridden random(), the default source still yields values in the range for
        // 3 bits, 0 to 7.
        int bits = new RandomSource() { }.nextBits(3);
        assertTrue(bits >= 0 && bits < 8);
    }
}
