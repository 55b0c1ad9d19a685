package app.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.databinding.FragmentAddressBinding;
import com.ixvinia.ixvinia.ui.product.ProductFragment;
import com.ixvinia.ixvinia.ui.user.AddressFragment;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.user.handlers.LoadAddressTaskKt;
import app.user.handlers.LoadCustomerOrdersTaskKt;
import app.user.handlers.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Several one-argument lambdas merged into one class; caseIndex selects which body runs.
public final class DispatchLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int caseIndex;
    public final Object owner;
    public final Object state;

    /**
     * Which of owner and state is used, and their runtime types, depends on caseIndex. Each case
     * casts them, so a mismatched pairing fails with ClassCastException on first use.
     */
    public DispatchLambda(Object owner, int caseIndex, Object state) {
        // Arity 1, matching the single input that invoke receives.
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Resolves a member class by simple name. Case 4 looks in a class member scope. Every other
     * index reads the enum entry table of a deserialized class. Returns null when nothing matches.
     */
    /* Not compiled: a copy of library internals merged into this class; no app path reaches it.
    public final descriptors.ResolvedClass resolveMember(names.SymbolName name) {
        int index = this.caseIndex;
        descriptors.ResolvedClass result = null;
        Object stateCopy = this.state;
        Object ownerCopy = this.owner;
        switch (index) {
            case 4:
                RuntimeChecks.checkParameter("name", name);
                lazyjava.ClassMemberScope scope = (lazyjava.ClassMemberScope) ownerCopy;
                // Nested class names are checked first, then generated names, then enum entries. A
                // name present in more than one source resolves from the earliest.
                boolean contains = ((Set) scope.nestedClassNames.compute()).contains(name);
                descriptors.ResolvedClass descriptor = scope.ownerDescriptor;
                if (contains) {
                    ResolverContext env = (ResolverContext) stateCopy;
                    runtime.ClassFinderImpl binaryFinder = ((components.ResolverComponents) env.components).classFinder;
                    names.ClassRef classId = descriptorutils.DescriptorUtil.classRefOf(descriptor);
                    RuntimeChecks.checkNotNull(classId);
                    names.ClassRef nestedClassId = classId.createNested(name);
                    binaryFinder.getClass();
                    names.QualifiedName packageFq = nestedClassId.getPackagePath();
                    RuntimeChecks.checkExpression("classId.packageFqName", packageFq);
                    // Nested parts are joined with '$' to form the JVM binary name. For example,
                    // package "a.b" with relative path "Outer.Inner" gives "a.b.Outer$Inner". In
                    // the root package it gives just "Outer$Inner".
                    String simpleName = StringUtils.replaceChar(nestedClassId.getRelativePath().asString(), '.', '$');
                    String binaryName = !packageFq.isRoot() ? packageFq.asString() + "." + simpleName : simpleName;
                    // A class the loader cannot find yields null here, so the result stays null
                    // instead of throwing.
                    Class javaClass = RuntimeChecks.tryLoadClass(binaryFinder.classLoader, binaryName);
                    reflect.JavaClassRef found;
                    if (javaClass != null) {
                        found = new reflect.JavaClassRef(javaClass);
                    } else {
                        found = null;
                    }
                    if (found != null) {
                        lazyjava.LazyClass lazyClass = new lazyjava.LazyClass(env, descriptor, found, null);
                        ((qualifiers.ResolverCache) ((components.ResolverComponents) env.components).resolverCache).getClass();
                        result = lazyClass;
                    }
                } else if (((Set) scope.generatedClassNames.compute()).contains(name)) {
                    ResolverContext env = (ResolverContext) stateCopy;
                    builders.ItemSetBuilder collector = new builders.ItemSetBuilder();
                    ((synthetic.SyntheticClassProvider) ((components.ResolverComponents) env.components).syntheticProvider).generateClasses(env, descriptor, name, collector);
                    collectionops.AbstractSetBase classes = collections.CollectionUtils.buildSet(collector);
                    int count = classes.getSize();
                    // Zero generated classes resolves to null. More than one is an error, because
                    // a single name must map to exactly one class.
                    if (count != 0) {
                        if (count != 1) {
                            throw new IllegalStateException(("Multiple classes with same name are generated: " + classes)
                                    .toString());
                        }
                        result = (descriptors.ResolvedClass) collectionops.CollectionOps.single(classes);
                    }
                } else {
                    reflect.JavaFieldRef entry = (reflect.JavaFieldRef) ((Map) scope.enumEntryIndex.compute()).get(name);
                    if (entry != null) {
                        ResolverContext env = (ResolverContext) stateCopy;
                        storage.Storage storageManager = env.getStorage();
                        // The enum entry's member scope is built lazily through a memoized value,
                        // so it is computed at most once and only when first read.
                        lazyjava.ScopeFunction factory = new lazyjava.ScopeFunction(scope, 2);
                        storage.LockedStorage storageImpl = (storage.LockedStorage) storageManager;
                        storageImpl.getClass();
                        storage.MemoizedValue memo = new storage.MemoizedValue(storageImpl, factory);
                        result = descriptorimpl.EnumEntryClass.create(env.getStorage(), scope.ownerDescriptor, name, memo, annotations.AnnotationUtil.resolveAnnotations(env, entry),
                                ((runtime.SourceFactory) ((components.ResolverComponents) env.components).sourceFactory).source(entry));
                    }
                }
                return result;
            default:
                RuntimeChecks.checkParameter("name", name);
                entries.EntryTable holder = (entries.EntryTable) ownerCopy;
                // Only names present in entriesByName produce a descriptor. Any other name returns
                // null.
                proto.ProtoEnumEntry member = (proto.ProtoEnumEntry) ((Map) holder.entriesByName).get(name);
                if (member != null) {
                    deserialization.DeserializedClass target = (deserialization.DeserializedClass) stateCopy;
                    result = descriptorimpl.EnumEntryClass.create(target.context.getStorageManager(), target, name, (storage.LazyValue) holder.entryNames, new deserialization.DeserializedAnnotations(target.context.getStorageManager(), new closures.IndexedLambda(target, 15, member)),
                            descriptors.EmptySource.INSTANCE);
                }
                return result;
        }
    }
    */

    /**
     * Handles a server reply for a product or address screen and hides the progress bar passed as
     * state.
     */
    public final void handleResponse(ServerResponse response) {
        int index = this.caseIndex;
        Object stateCopy = this.state;
        Object ownerCopy = this.owner;
        Context context = null;
        switch (index) {
            // Owner is a ProductFragment and state is a ProgressBar. A null response returns
            // without hiding the progress bar.
            case 1:
                if (response != null) {
                    String status = response.getStatus();
                    if (status != null) {
                        // The switch is on the status hash, and each branch is confirmed with
                        // equals. A hash match alone never selects a branch. Unknown statuses do
                        // nothing except hide the progress bar.
                        int hashCode = status.hashCode();
                        if (hashCode != -1867169789) {
                            if (hashCode != 96784904) {
                                if (hashCode == 436492011 && status.equals("server error")) {
                                    String message = response.getMessage();
                                    if (message != null) {
                                        ProductFragment fragment = (ProductFragment) ownerCopy;
                                        int defaultInt = ProductFragment.DEFAULT_INT;
                                        fragment.showServerError(message);
                                    }
                                }
                            } else if (status.equals("error")) {
                                String message = response.getMessage();
                                if (message != null) {
                                    ProductFragment fragment = (ProductFragment) ownerCopy;
                                    int defaultInt = ProductFragment.DEFAULT_INT;
                                    fragment.showToast(message);
                                }
                            }
                        } else if (status.equals("success")) {
                            String message = response.getMessage();
                            if (message != null) {
                                ProductFragment fragment = (ProductFragment) ownerCopy;
                                int defaultInt = ProductFragment.DEFAULT_INT;
                                fragment.showToast(message);
                            }
                            ProductFragment fragment = (ProductFragment) ownerCopy;
                            // On success the screen navigates home first. The district reload then
                            // runs in the view model's scope, so it is not tied to this fragment's
                            // lifetime.
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_nav_productFragment_to_nav_home, null, null);
                            int defaultInt = ProductFragment.DEFAULT_INT;
                            UserViewModel viewModel = fragment.getExchangeViewModel();
                            String lastQueryText = String.valueOf(fragment.lastQuery);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadCustomerOrdersTaskKt.loadCustomerOrdersTask(viewModel, lastQueryText, continuation));
                        }
                    }
                    ((ProgressBar) stateCopy).setVisibility(8);
                }
                break;
            // Owner is an AddressFragment and state is a ProgressBar. Here the bar is hidden for
            // every outcome, including a null response.
            default:
                String status;
                if (response != null) {
                    status = response.getStatus();
                } else {
                    status = null;
                }
                // areEqual tolerates a null status. Any matched branch therefore implies the
                // response is non-null, so getMessage below cannot hit null.
                if (Intrinsics.areEqual(status, "success")) {
                    AddressFragment fragment = (AddressFragment) ownerCopy;
                    int noFlags = AddressFragment.NO_FLAGS;
                    UserViewModel viewModel = (UserViewModel) fragment.districtViewModel.getValue();
                    String customerId = fragment.customerId;
                    // customerId must be assigned before a success reply arrives. Otherwise this
                    // throws instead of reloading the address.
                    if (customerId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customerId");
                        throw null;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAddressTaskKt.loadAddressTask(viewModel, customerId, continuation));
                    String message = response.getMessage();
                    if (message != null) {
                        Context activityContext = fragment.getContext();
                        // The toast is skipped when the fragment has no context, for example after
                        // it is detached. Length 1 is Toast.LENGTH_LONG.
                        if (activityContext != null) {
                            context = activityContext.getApplicationContext();
                        }
                        if (context != null) {
                            Toast.makeText(context, message, 1).show();
                        }
                    }
                    FragmentAddressBinding binding = fragment.binding;
                    // The view binding must still be present. It is re-read before each use rather
                    // than cached.
                    Intrinsics.checkNotNull(binding);
                    View addressTxtConstraint = binding.addressTxtConstraint;
                    Intrinsics.checkNotNullExpressionValue(addressTxtConstraint, "addressTxtConstraint");
                    // After a successful save, the address text is shown (0 is View.VISIBLE) and
                    // the input form is hidden (8 is View.GONE).
                    addressTxtConstraint.setVisibility(0);
                    FragmentAddressBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    View addressInputConstraint = binding2.addressInputConstraint;
                    Intrinsics.checkNotNullExpressionValue(addressInputConstraint, "addressInputConstraint");
                    addressInputConstraint.setVisibility(8);
                } else if (Intrinsics.areEqual(status, "error")) {
                    String message = response.getMessage();
                    if (message != null) {
                        Fragment fragmentBase = (AddressFragment) ownerCopy;
                        int noFlags = AddressFragment.NO_FLAGS;
                        Context activityContext = fragmentBase.getContext();
                        if (activityContext != null) {
                            context = activityContext.getApplicationContext();
                        }
                        if (context != null) {
                            Toast.makeText(context, message, 1).show();
                        }
                    }
                }
                ((ProgressBar) stateCopy).setVisibility(8);
                break;
        }
    }

    /**
     * Dispatches on caseIndex. Each case casts input to the type it expects and returns either
     * Unit or a case-specific result, which may be null.
     */
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        boolean flag = true;
        int index = this.caseIndex;
        Object resultValue = null;
        Object stateCopy = this.state;
        Object ownerCopy = this.owner;
        switch (index) {
            /* Not compiled: a copy of library internals merged into this class; no app path reaches it.
            case 0: {
                OptionsBuilder navOptionsBuilder = (OptionsBuilder) input;
                RuntimeChecks.checkParameter("$this$navOptions", navOptionsBuilder);
                NavLambda animDefaults = NavLambda.ANIM_DEFAULTS;
                AnimOptions builder = new AnimOptions();
                // -1 marks an animation as unset. The defaults lambda may then overwrite enter and
                // exit, while pop animations stay unset.
                builder.enter = -1;
                builder.exit = -1;
                animDefaults.invoke(builder);
                int enterAnim = builder.enter;
                NavOptionsSpec spec = navOptionsBuilder.builder;
                spec.enterAnim = enterAnim;
                spec.exitAnim = builder.exit;
                spec.popEnterAnim = -1;
                spec.popExitAnim = -1;
                Destination destination = (Destination) ownerCopy;
                // Only graph destinations get popUpTo. If the current destination's parent appears
                // in this destination's parent chain, no popUpTo is added.
                if (destination instanceof Graph) {
                    int baseMarker = Destination.BASE_MARKER;
                    RuntimeChecks.checkParameter("<this>", destination);
                    sequences.ItemSequence hierarchy = sequences.SequenceOps.generate(destination, NavLambda.PARENT_OF);
                    Controller controller = (Controller) stateCopy;
                    Iterator iterator = hierarchy.iterator();
                    Destination current;
                    Destination currentDestination;
                    do {
                        if (!iterator.hasNext()) {
                            int graphMarker = Graph.GRAPH_MARKER;
                            int startId = GraphHelper.findStartDestination(controller.getGraph()).id;
                            NavLambda popUpDefaults = NavLambda.POP_UP_DEFAULTS;
                            // Pops back to the start destination of the controller's root graph,
                            // with inclusiveness taken from the pop-up defaults.
                            navOptionsBuilder.popUpToId = startId;
                            PopUpOptions popUpOptions = new PopUpOptions();
                            popUpDefaults.invoke(popUpOptions);
                            navOptionsBuilder.popUpInclusive = popUpOptions.inclusive;
                            return unit;
                        }
                        current = (Destination) iterator.next();
                        currentDestination = controller.getCurrentDestination();
                    } while (!RuntimeChecks.areEqual(current, currentDestination != null ? currentDestination.parent : null));
                }
                return unit;
            }
            */
            // Cases 1 and 2 both go to handleResponse. There, 1 is the product branch and 2 falls
            // to the address branch.
            case 1:
                handleResponse((ServerResponse) input);
                return unit;
            case 2:
                handleResponse((ServerResponse) input);
                return unit;
            /* Not compiled: a copy of library internals merged into this class; no app path reaches it.
            case 3: {
                names.SymbolName accessorName = (names.SymbolName) input;
                RuntimeChecks.checkParameter("accessorName", accessorName);
                descriptorimpl.DescriptorBase property = (descriptorimpl.PropertyDescriptorBase) ownerCopy;
                List list;
                // A property whose own name equals the accessor name resolves to itself alone.
                // Otherwise property-based candidates come first, followed by accessor-based ones.
                if (RuntimeChecks.areEqual(property.getName(), accessorName)) {
                    list = collections.CollectionUtils.listOf(property);
                } else {
                    lazyjava.ClassMemberScope scope = (lazyjava.ClassMemberScope) stateCopy;
                    ArrayList candidates = lazyjava.ClassMemberScope.candidatesByAccessor(scope, accessorName);
                    list = collectionops.CollectionOps.plus(lazyjava.ClassMemberScope.candidatesByProperty(scope, accessorName), candidates);
                }
                return list;
            }
            case 4:
                return resolveMember((names.SymbolName) input);
            // Looks up a top-level class in a package. It uses the request's Java class when one
            // is given, otherwise finds a binary class by package plus simple name.
            case 5: {
                lazyjava.ClassLookup request = (lazyjava.ClassLookup) input;
                RuntimeChecks.checkParameter("request", request);
                lazyjava.PackageScope scopeCtx = (lazyjava.PackageScope) ownerCopy;
                names.QualifiedName packageFq = scopeCtx.packageFragment.fqName;
                names.SymbolName simpleName = request.name;
                names.ClassRef classId = new names.ClassRef(packageFq, simpleName);
                ResolverContext env = scopeCtx.context;
                javamodel.JavaClassModel javaClass = request.javaClass;
                binaryclass.KotlinClassResult found;
                if (javaClass != null) {
                    binaryclass.BinaryClassFinder resolver = ((components.ResolverComponents) ((ResolverContext) stateCopy).components).binaryClassFinder;
                    RuntimeChecks.checkParameter("<this>", ((components.ResolverComponents) env.components).deserializedComponents.getComponents().configuration);
                    metadata.MetaVersion version = metadata.MetaVersion.CURRENT;
                    runtime.ReflectClassFinder resolverImpl = (runtime.ReflectClassFinder) resolver;
                    resolverImpl.getClass();
                    RuntimeChecks.checkParameter("jvmMetadataVersion", version);
                    String binaryName = ((reflect.JavaClassRef) javaClass).getQualifiedName().asString();
                    Class javaCls = RuntimeChecks.tryLoadClass(resolverImpl.classLoader, binaryName);
                    if (javaCls != null) {
                        runtime.RuntimeKotlinClass classInfo = reflectload.KotlinClassLoader.create(javaCls);
                        if (classInfo != null) {
                            found = new binaryclass.KotlinClassResult(classInfo);
                        } else {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                } else {
                    binaryclass.BinaryClassFinder resolver = ((components.ResolverComponents) ((ResolverContext) stateCopy).components).binaryClassFinder;
                    RuntimeChecks.checkParameter("<this>", ((components.ResolverComponents) env.components).deserializedComponents.getComponents().configuration);
                    metadata.MetaVersion version = metadata.MetaVersion.CURRENT;
                    found = ((runtime.ReflectClassFinder) resolver).findClass(classId, version);
                }
                binaryclass.BinaryClass binaryClass;
                if (found != null) {
                    binaryClass = found.binaryClass;
                } else {
                    binaryClass = null;
                }
                names.ClassRef mappedClassId;
                if (binaryClass != null) {
                    mappedClassId = reflect.ReflectUtil.classRefOf(((runtime.RuntimeKotlinClass) binaryClass).klass);
                } else {
                    mappedClassId = null;
                }
                // Only top-level, non-local classes (or no class at all) are resolved here.
                if (mappedClassId == null || mappedClassId.relativeName.parent().isRoot() && !mappedClassId.local) {
                    // The lookup starts as not-found. A binary class whose data cannot be read, or
                    // whose descriptor is null, stays not-found and falls back to the Java class
                    // path below.
                    Coroutines kind = lazyjava.NotFoundResult.INSTANCE;
                    if (binaryClass != null) {
                        runtime.RuntimeKotlinClass classInfo = (runtime.RuntimeKotlinClass) binaryClass;
                        // Only the CLASS header kind is deserialized. Other kinds give the
                        // synthetic result, which resolves to null.
                        if (classInfo.header.kind == kotlinheader.HeaderKind.CLASS) {
                            binaryclass.DeserializationHolder classFinder = ((components.ResolverComponents) env.components).deserializedComponents;
                            classFinder.getClass();
                            deserializer.ClassData classFile = classFinder.readClassData(binaryClass);
                            descriptors.ResolvedClass descriptor;
                            if (classFile == null) {
                                descriptor = null;
                            } else {
                                deserializer.ComponentSet facade = classFinder.getComponents();
                                names.ClassRef classIdOf = reflect.ReflectUtil.classRefOf(classInfo.klass);
                                deserializer.ClassDeserializerImpl mapping = facade.classDeserializer;
                                mapping.getClass();
                                descriptor = (descriptors.ResolvedClass) mapping.classes.invoke(new deserializer.ClassKey(classIdOf, classFile));
                            }
                            if (descriptor != null) {
                                kind = new lazyjava.FoundResult(descriptor);
                            }
                        } else {
                            kind = lazyjava.SyntheticResult.INSTANCE;
                        }
                    }
                    if (kind instanceof lazyjava.FoundResult) {
                        resultValue = ((lazyjava.FoundResult) kind).descriptor;
                    } else if (!(kind instanceof lazyjava.SyntheticResult)) {
                        if (!(kind instanceof lazyjava.NotFoundResult)) {
                            // Any result type other than the three known ones throws.
                            throw new StartupException(0);
                        }
                        if (javaClass == null) {
                            runtime.ClassFinderImpl binaryFinder = ((components.ResolverComponents) ((ResolverContext) stateCopy).components).classFinder;
                            binaryFinder.getClass();
                            names.QualifiedName pkgName = classId.getPackagePath();
                            RuntimeChecks.checkExpression("classId.packageFqName", pkgName);
                            String simpleName2 = StringUtils.replaceChar(classId.getRelativePath().asString(), '.', '$');
                            // Same binary-name rule as in resolveMember: nested parts use '$', and
                            // there is no package prefix in the root package.
                            String binaryName = !pkgName.isRoot() ? pkgName.asString() + "." + simpleName2 : simpleName2;
                            Class javaCls = RuntimeChecks.tryLoadClass(binaryFinder.classLoader, binaryName);
                            if (javaCls != null) {
                                javaClass = new reflect.JavaClassRef(javaCls);
                            } else {
                                javaClass = null;
                            }
                        }
                        names.QualifiedName javaPkg;
                        if (javaClass != null) {
                            javaPkg = ((reflect.JavaClassRef) javaClass).getQualifiedName();
                        } else {
                            javaPkg = null;
                        }
                        if (javaPkg != null && !javaPkg.isRoot()) {
                            names.QualifiedName parent = javaPkg.parent();
                            descriptorimpl.PackagePart stubOwner = scopeCtx.packageFragment;
                            // The Java class is accepted only when its qualified name's parent
                            // equals this package. A class from another package resolves to null.
                            if (RuntimeChecks.areEqual(parent, stubOwner.fqName)) {
                                ResolverContext envCast;
                                lazyjava.LazyClass lazyClass = new lazyjava.LazyClass(envCast = (ResolverContext) stateCopy, stubOwner, javaClass, null);
                                ((qualifiers.ResolverCache) ((components.ResolverComponents) envCast.components).resolverCache).getClass();
                                resultValue = lazyClass;
                            }
                        }
                    }
                }
                return resultValue;
            }
            // Qualifiers for a type position index. An entry in byIndex takes priority over the
            // array. Out-of-range indices give NONE; with a 3-element array, both -1 and 3 return
            // NONE.
            case 6: {
                int intValue = ((Number) input).intValue();
                enhancement.IndexedQualifiers holder = (enhancement.IndexedQualifiers) ownerCopy;
                enhancement.Qualifiers found;
                if (holder != null) {
                    Map byIndex = holder.byIndex;
                    if (byIndex != null) {
                        found = (enhancement.Qualifiers) byIndex.get(intValue);
                        if (found != null) {
                            return found;
                        }
                    }
                }
                enhancement.Qualifiers[] values = (enhancement.Qualifiers[]) stateCopy;
                if (intValue >= 0 && intValue <= arrays.ArrayOps.lastIndex(values)) {
                    found = values[intValue];
                } else {
                    found = enhancement.Qualifiers.NONE;
                }
                return found;
            }
            // Returns a Boolean. True means the annotation applies to the type itself: it is a
            // type-use Java annotation, the target is type parameter bounds, or, for built-in
            // types, its TARGET argument lists "TYPE".
            case 7: {
                RuntimeChecks.checkParameter("$this$extractNullability", input);
                enhancement.EnhancementContext provider = (enhancement.EnhancementContext) ownerCopy;
                typesystem.TypeMarker fqName = ((enhancement.TypeEntry) stateCopy).type;
                provider.getClass();
                annotationdesc.AnnotationRef annotated = (annotationdesc.AnnotationRef) input;
                if (annotated instanceof annotationchecks.CheckedAnnotation) {
                    ((annotationchecks.CheckedAnnotation) annotated).verify();
                }
                boolean isTypeParam = annotated instanceof lazyjava.LazyJavaAnnotation;
                ResolverContext typeContext = provider.resolverContext;
                if (isTypeParam) {
                    ((components.ResolverComponents) typeContext.components).settings.getClass();
                    if (((lazyjava.LazyJavaAnnotation) annotated).typeUse) {
                        return flag;
                    }
                    qualifiers.QualifierTarget boundsMode = qualifiers.QualifierTarget.TYPE_PARAMETER_BOUNDS;
                    if (provider.target == boundsMode) {
                        return flag;
                    }
                }
                if (fqName != null) {
                    types.TypeModel classDescriptor = (types.TypeModel) fqName;
                    names.SymbolName specialName = builtins.BuiltinsHelper.RESERVED_NAME;
                    descriptors.ClassifierRef descriptorOrNull = classDescriptor.getConstructor().getDeclaration();
                    if (descriptorOrNull != null && builtins.BuiltinsHelper.builtinKind(descriptorOrNull) != null) {
                        qualifiers.TypeQualifierResolver annotationResolver = ((components.ResolverComponents) typeContext.components).annotationMapper;
                        annotationResolver.getClass();
                        Object argsValue = annotationResolver.findArgument(annotated, builtins.BuiltinNames.TARGET);
                        if (argsValue != null) {
                            ArrayList values = annotationResolver.enumValueNames(argsValue, false);
                            // An empty or absent TARGET list falls through to false, as does a
                            // list without "TYPE".
                            if (!values.isEmpty()) {
                                Iterator valueIterator = values.iterator();
                                String valueName;
                                do {
                                    if (valueIterator.hasNext()) {
                                        valueName = (String) valueIterator.next();
                                        HashMap knownNames = annotationdesc.TargetTable.BY_NAME;
                                    } else {
                                        boolean noMatch = false;
                                        return noMatch;
                                    }
                                } while (!RuntimeChecks.areEqual(valueName, "TYPE"));
                                ((components.ResolverComponents) typeContext.components).settings.getClass();
                                return flag;
                            }
                        }
                    }
                }
                flag = false;
                return flag;
            }
            // Pairs each type parameter with its type argument and returns the per-argument
            // entries. Returns null for a null type, a missing constructor, or missing parameters.
            case 8: {
                enhancement.TypeEntry item = (enhancement.TypeEntry) input;
                RuntimeChecks.checkParameter("it", item);
                enhancement.EnhancementContext provider = (enhancement.EnhancementContext) ownerCopy;
                boolean hasFlag = provider.skipRaw;
                typesystem.TypeMarker fqName = item.type;
                if (hasFlag) {
                    types.RawModel classDesc;
                    if (fqName != null) {
                        typesystem.TypeSystemOps resolver = (typesystem.TypeSystemOps) stateCopy;
                        types.FlexibleModel classData = resolver.flexibleOf(fqName);
                        if (classData != null) {
                            classDesc = resolver.rawOf(classData);
                        } else {
                            classDesc = null;
                        }
                    } else {
                        classDesc = null;
                    }
                    // With skipRaw set, a raw flexible type yields null so its arguments are not
                    // enhanced.
                    if (classDesc != null) {
                        return resultValue;
                    }
                }
                if (fqName != null) {
                    typesystem.TypeSystemOps resolver = (typesystem.TypeSystemOps) stateCopy;
                    types.ConstructorModel typeRef = resolver.constructorOf(fqName);
                    if (typeRef != null) {
                        Iterable leftItems = resolver.parametersOf(typeRef);
                        if (leftItems != null) {
                            Iterable rightItems = resolver.argumentsOf(fqName);
                            Iterator leftIt = leftItems.iterator();
                            Iterator rightIt = rightItems.iterator();
                            // Pairing stops at the shorter side. Two parameters with three
                            // arguments gives two entries.
                            int min = Math.min(collectionops.IterableOps.sizeOrDefault(leftItems), collectionops.IterableOps.sizeOrDefault(rightItems));
                            ArrayList merged = new ArrayList(min);
                            while (leftIt.hasNext() && rightIt.hasNext()) {
                                Object leftItem = leftIt.next();
                                types.ArgumentModel rightItem = (types.ArgumentModel) rightIt.next();
                                typesystem.ParameterMarker parameter = (typesystem.ParameterMarker) leftItem;
                                boolean isSpecial = resolver.isStarProjection(rightItem);
                                qualifiers.QualifierSet mode = item.qualifiers;
                                enhancement.TypeEntry entry;
                                // A star projection has no type, so its entry carries a null type
                                // with the outer qualifiers unchanged.
                                if (isSpecial) {
                                    entry = new enhancement.TypeEntry(null, mode, parameter);
                                } else {
                                    types.TypeModel rightType = resolver.typeOf(rightItem);
                                    qualifiers.QualifierMapper mapper = ((components.ResolverComponents) provider.resolverContext.components).annotationMapper;
                                    RuntimeChecks.checkParameter("<this>", rightType);
                                    // Qualifiers from the argument's own annotations are merged
                                    // over the outer ones.
                                    qualifiers.QualifierSet mappedMode = mapper.merge(mode, rightType.getAnnotations());
                                    entry = new enhancement.TypeEntry(rightType, mappedMode, parameter);
                                }
                                merged.add(entry);
                            }
                            resultValue = merged;
                        }
                    }
                }
                return resultValue;
            }
            case 9:
                // Index 9 reaches the default branch of resolveMember, which resolves deserialized
                // enum entries.
                return resolveMember((names.SymbolName) input);
            case 10: {
                // The cause is not inspected. Index 10 removes the pending callback from the main
                // handler, and any other index releases the lock held for state.
                Throwable throwable = (Throwable) input;
                switch (index) {
                    case 10:
                        ((dispatch.MainDispatcher) ownerCopy).handler.removeCallbacks((Runnable) stateCopy);
                        break;
                    default:
                        ((sync.LockImpl) ownerCopy).release(stateCopy);
                        break;
                }
                return unit;
            }
            */
            default: {
                /* Not compiled: a copy of library internals merged into this class; no app path reaches it.
                Throwable throwable = (Throwable) input;
                switch (index) {
                    case 10:
                        ((dispatch.MainDispatcher) ownerCopy).handler.removeCallbacks((Runnable) stateCopy);
                        break;
                    default:
                        ((sync.LockImpl) ownerCopy).release(stateCopy);
                        break;
                }
                */
                return unit;
            }
        }
    }
}
