/*
 * Resolves JSR-305 style type-qualifier annotations: it finds the nickname annotation behind an
 * annotation, decides how strictly each annotation is reported, and decodes target bit masks.
 * Nickname lookup recurses: getNicknameAnnotation passes plain annotation classes to
 * nicknameCache, whose compute function scans that class's own annotations back through
 * getNicknameAnnotation. Report levels come first from per-annotation user settings, then from the
 * annotation's default meta-annotation, and finally from the configured default.
 */
package obfuscated

class AnnotationTypeQualifierResolver(
    storageManager: StateFlowFactory,
    private val javaTypeEnhancementState: JavaTypeEnhancementState
) {
    private val nicknameCache =
        storageManager.createMapCache<ClassDescriptor, AnnotationDescriptor?>(::computeTypeQualifierNickname)

    private fun resolveTargets(
        constant: ConstantValue<*>,
        isApplicable: (EnumValue, QualifierApplicabilityType) -> Boolean
    ): List<QualifierApplicabilityType?> = when (constant) {
        is ArrayValue -> constant.value.flatMap { resolveTargets(it, isApplicable) }

        is EnumValue -> QualifierApplicabilityType.values().firstOrNull { isApplicable(constant, it) }.asNullable()

        else -> emptyList()
    }

    fun resolveReportLevel(annotationDescriptor: AnnotationDescriptor): ReportLevel =
        computeReportLevel(annotationDescriptor) ?: javaTypeEnhancementState.jsr305.defaultReportLevel

    fun computeReportLevel(annotationDescriptor: AnnotationDescriptor): ReportLevel? {
        // A level the user set for this exact annotation name overrides everything else.
        val storedLevel = javaTypeEnhancementState.jsr305.userReportLevels[annotationDescriptor.fqName]
        if (storedLevel != null) return storedLevel

        val defaultAnnotationClass = annotationDescriptor.findAnnotationClass() ?: return null
        val defaultAnnotation = defaultAnnotationClass.annotations.findAnnotation(ANNOTATION_DEFAULT_ANNOTATION)
        // Only an enum first argument counts, and a global level replaces the declared one when
        // set: declared WARN with global STRICT gives STRICT, with no global level it gives WARN,
        // and an unknown name gives null.
        val extractedStatus =
            (defaultAnnotation?.allValues?.values?.firstOrNull() as? EnumValue)?.let { status ->
                javaTypeEnhancementState.jsr305.globalReportLevel ?: when (status.enumEntryName.asString()) {
                    "IGNORE" -> ReportLevel.IGNORE
                    "WARN" -> ReportLevel.WARN
                    "STRICT" -> ReportLevel.STRICT
                    else -> null
                }
            }
        return extractedStatus
    }

    private fun computeTypeQualifierNickname(classDescriptor: ClassDescriptor): AnnotationDescriptor? {
        if (!classDescriptor.annotations.hasAnnotation(TYPE_QUALIFIER_NICKNAME_MARKER)) return null

        // The first annotation of the class that resolves to a nickname wins
        return classDescriptor.annotations.firstNotNullOfOrNull { getNicknameAnnotation(it) }
    }

    fun getNicknameAnnotation(annotationDescriptor: AnnotationDescriptor): AnnotationDescriptor? {
        // With JSR-305 disabled, nothing counts as a nickname.
        if (javaTypeEnhancementState.jsr305.isDisabled) return null

        val annotationClass = annotationDescriptor.findAnnotationClass() ?: return null

        return when {
            ClassifierUtils.fqNameOf(annotationClass) in PREDEFINED_TYPE_QUALIFIERS_NICKNAMES -> annotationDescriptor

            annotationClass.annotations.hasAnnotation(ANNOTATION_TYPE_QUALIFIER_NICKNAME) -> annotationDescriptor

            // Other annotation classes are resolved through their own meta-annotations via the
            // cache.
            annotationClass.kind == ClassKind.ANNOTATION_CLASS -> nicknameCache(annotationClass)

            else -> null
        }
    }

    class TargetSet(val annotation: AnnotationDescriptor, val targetMask: Int) {
        /**
         * Bit n of targetMask stands for the value with ordinal n, so a mask of 0 yields an empty
         * list.
         */
        fun getApplicableTargets(): List<QualifierApplicabilityType> =
            QualifierApplicabilityType.values().filter {
                // TYPE_USE also covers every other target except type parameter bounds
                targetMask and (1 shl it.ordinal) != 0 ||
                        targetMask and (1 shl QualifierApplicabilityType.TYPE_USE.ordinal) != 0
                        && it != QualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
            }
    }
}
