package obfuscated

/**
 * Returns a list containing all elements of the original sequence.
 */
public fun <T> Sequence<T>.toList(): List<T> {
  // Copies into a mutable list first, then narrows it to a read-only form.
  return this.toMutableList().optimizeReadOnlyList()
}

/**
 * Returns a sequence containing all elements except first [n] elements.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
public fun <T> Sequence<T>.drop(n: Int): Sequence<T> {
  require(n >= 0) {
    "Requested element count $n is less than zero."
  }

  // Dropping zero returns the same sequence; sliceable sources drop by themselves instead of
  // gaining another wrapping layer.
  return if (n == 0) this
  else when (this) {
    is SliceableSequence<T> -> this.drop(n)
    else -> DropSequence(this, n)
  }
}

/**
 * Returns a sequence containing only the first [n] elements.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
public fun <T> Sequence<T>.take(n: Int): Sequence<T> {
  require(n >= 0) {
    "Requested element count $n is less than zero."
  }

  // Taking zero never touches the source, so even an infinite or single-use sequence is left
  // unread.
  return if (n == 0) emptySequence() else when (this) {
    is SliceableSequence<T> -> this.take(n)
    else -> TakeSequence(this, n)
  }
}

/**
 * Returns an [Iterable] that iterates over the elements of this sequence.
 */
public fun <T> Sequence<T>.asIterable(): Iterable<T> {
  return object : Iterable<T> {
    override fun iterator(): Iterator<T> {
      // Each call asks the sequence for a new iterator; no elements are cached.
      return this@asIterable.iterator()
    }
  }
}

/**
 * Returns the number of elements in this sequence.
 */
public fun <T> Sequence<T>.count(): Int {
  var count = 0

  for (element in this) {
    // The Int count wraps negative past Int.MAX_VALUE elements, which is the overflow signal.
    if (++count < 0) throwCountOverflow()
  }

  return count
}

/**
 * Returns a sequence containing only elements matching the given [predicate].
 *
 * @param predicate function that takes the sequence element and returns a boolean value of whether the element matches the predicate or not.
 *
 * The operation is _intermediate_ and _stateless_.
 */
public fun <T> Sequence<T>.filter(predicate: (T) -> Boolean): Sequence<T> {
  return FilteredSequence(this, true, predicate)
}

/**
 * Returns a sequence containing all elements not matching the given [predicate].
 *
 * @param predicate function that takes the sequence element and returns a boolean value of whether the element does not match the predicate or matches it.
 *
 * The operation is _intermediate_ and _stateless_.
 */
public fun <T> Sequence<T>.filterNot(predicate: (T) -> Boolean): Sequence<T> {
  return FilteredSequence(this, false, predicate)
}

/**
 * Returns a sequence containing only the non-null results of applying the given [transform] function
 * to each element in the original sequence.
 *
 * @param transform function to transform sequence elements into values which can be null.
 *
 * The operation is _intermediate_ and _stateless_.
 */
public fun <T, R : Any> Sequence<T>.mapNotNull(transform: (T) -> R?): Sequence<R> {
  return map(transform).filterNot { it == null } as Sequence<R>
}

/**
 * Returns a single sequence of all elements from all sequences produced from each element of the original sequence by the [transform] function.
 *
 * @param transform function to transform sequence elements into sequences.
 *
 * The operation is _intermediate_ and _stateless_.
 */
public fun <T, R> Sequence<T>.flatMap(transform: (T) -> Sequence<R>): Sequence<R> {
  return TransformingSequence(this, transform) { it.iterator() }
}

/**
 * Returns a sequence containing the results of applying the given [transform] function to each element in the original sequence.
 *
 * @param transform function to transform sequence elements.
 *
 * The operation is _intermediate_ and _stateless_.
 */
public fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
  return MappingSequence(this, transform)
}

/**
 * Returns a sequence containing the elements of both the original sequence and the given [element].
 *
 * The operation is _intermediate_ and _stateless_.
 */
public operator fun <T> Sequence<T>.plus(element: T): Sequence<T> {
  // The source and the single element become a two-item sequence of sequences, then flatten, so
  // nothing is read until iterated.
  return sequenceOf(this, sequenceOf(element)).flatten()
}

/**
 * Returns a sequence that yields elements of this sequence sorted according to the specified [comparator].
 *
 * The operation is _intermediate_ and _stateful_.
 */
public fun <T> Sequence<T>.sortedWith(comparator: Comparator<in T>): Sequence<T> {
  return object : Sequence<T> {
    override fun iterator(): Iterator<T> {
      // Sorting is redone on every iterator() call and reads the whole source first; an infinite
      // source never yields.
      val sortedList = this@sortedWith.toMutableList()
      sortedList.sortWith(comparator)
      return sortedList.iterator()
    }
  }
}

/**
 * Returns a [MutableList] filled with all elements of this sequence.
 */
public fun <T> Sequence<T>.toMutableList(): MutableList<T> {
  val list = ArrayList<T>()
  for (item in this) {
    list.add(item)
  }
  return list
}

public fun <T> Sequence<T>.firstOrNull(): T? {
  return this.iterator().run {
    if (!hasNext()) null else next()
  }
}

/**
 * Joins the elements of this sequence into a string, separated by ".".
 */
public fun <T: Any> Sequence<T>.joinToString(): String {
  return buildString {
    append("")
    var count = 0

    for (element in this@joinToString) {
      // A "." goes before every element but the first, so three elements get two separators.
      if (++count > 1) append(".")
      ResourceDrawables.appendValue(this, element, null)
    }

    append("")
  }
}
