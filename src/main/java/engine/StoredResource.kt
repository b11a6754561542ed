package engine

interface StoredResource
